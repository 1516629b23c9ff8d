package app.talrivik.utils

import androidx.navigation.NavOptions

import app.talrivik.R

object AppConstants {

    // Firestore document id of the project, set from R.string.app_project_id at start
    var PROJECT_ID: String = ""

    // Set after a custom tab opens, so the next start is not reported as an open
    var IS_ACTION_CHROME_WEB_VIEW: Boolean = false

    // Keys of items already reported as viewed
    val VIEW_CONTENTS: HashSet<String> = hashSetOf()

    val optionAnimSlide: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build()

    val optionAnimFade: NavOptions = NavOptions.Builder()
        .setEnterAnim(android.R.anim.fade_in)
        .setExitAnim(android.R.anim.fade_out)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.fade_out)
        .build()

    // The index of each enum value is its ordinal; unknown indexes give the first value.
    enum class ActionType {
        NONE, AUDIO, VIDEO, YOUTUBE, PRESENT, WEBSITE, PDF, IMAGE;

        companion object {
            fun fromIndex(index: Int) = values().getOrElse(index) { NONE }
        }
    }

    enum class AdsCondition {
        NONE, RANDOM;

        companion object {
            fun fromIndex(index: Int) = values().getOrElse(index) { NONE }
        }
    }

    enum class AdsFrequency {
        NONE, ALWAY, ONCE;

        companion object {
            fun fromIndex(index: Int) = values().getOrElse(index) { NONE }
        }
    }

    enum class AdsPosition {
        TOP, BOTTOM;

        companion object {
            fun fromIndex(index: Int) = values().getOrElse(index) { TOP }
        }
    }

    enum class ContactType {
        EMAIL, PHONE, WEBSITE, SCHEME;

        companion object {
            fun fromIndex(index: Int) = values().getOrElse(index) { EMAIL }
        }
    }

    enum class RichType {
        NONE, IMAGE, GIF;

        companion object {
            fun fromIndex(index: Int) = values().getOrElse(index) { NONE }
        }
    }
}
