/*
 * Drives the navigation drawer of the main screen: its menu items and icons, the language switch,
 * the about screen's contact rows, and the problem, share, page and rate actions. main() starts
 * the app with the launch entry and interstitial off, then applies the test's own config edit and
 * returns the activity. tap() fires a menu item by id and then waits 100 ms, so the navigation or
 * activity start it causes has happened before the assertions run. Intents the app starts are read
 * one by one, in order, from Robolectric's shadowOf(app).nextStartedActivity.
 */
package app.talrivik.drawer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.talrivik.AppRun
import app.talrivik.MainApplication
import app.talrivik.R
import app.talrivik.models.ApplicationModel
import app.talrivik.ui.app.AppActivity
import app.talrivik.ui.app.about.AboutFragment
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.melrolia.library.fontawesomepro.FontAwesomeProDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    private fun main(edit: JsonObject.() -> Unit = {}) = AppRun.main {
        getAsJsonObject("launchs").addProperty("on", false)
        getAsJsonObject("ads").getAsJsonObject("interstitial").addProperty("on", false)
        // Runs last, so a test's edit can override either default set above.
        edit()
    }.get()

    private fun menu(app: AppActivity) = app.findViewById<NavigationView>(R.id.navigation_view).menu

    private fun tap(app: AppActivity, id: Int) {
        menu(app).performIdentifierAction(id, 0)
        // A wait whose condition never holds; it only lets posted work run.
        AppRun.await(100) { false }
    }

    /**
     * Language and version are shown in the item's action view, a TextView, not in its title.
     */
    private fun actionText(app: AppActivity, id: Int) = (menu(app).findItem(id).actionView as TextView).text.toString()

    @Test
    fun drawerShowsItemsLanguageVersionAndSoundQualityOnlyWithAudioOrVideo() {
        // theme 9 shows theme 1, whose audio item is not its last
        val app = main { getAsJsonObject("content").addProperty("theme", 9) }
        val menu = menu(app)
        // Ten drawer items, every one with a Font Awesome Pro icon.
        assertEquals(10, menu.size())
        assertTrue((0 until menu.size()).all { menu.getItem(it).icon is FontAwesomeProDrawable })
        // With no saved language, the item shows the display name of the default locale's
        // language.
        assertEquals(Locale.getDefault().displayLanguage, actionText(app, R.id.action_language))
        assertEquals("1.0", actionText(app, R.id.action_version))
        assertTrue(menu.findItem(R.id.action_sound_quality).isVisible)
        // theme 3: presentation, pdf and none only
        val other = main { getAsJsonObject("content").addProperty("theme", 3) }
        assertFalse(menu(other).findItem(R.id.action_sound_quality).isVisible)
    }

    @Test
    fun aboutListsContactsAndEmailsOrDials() {
        val app = main()
        tap(app, R.id.about_fragment)
        // The about screen is a child of the navigation host fragment, so it is reached through
        // the host's child fragment manager.
        val host = app.supportFragmentManager.findFragmentById(R.id.fragment_navigation_host)!!
        AppRun.await { host.childFragmentManager.primaryNavigationFragment is AboutFragment }
        val about = host.childFragmentManager.primaryNavigationFragment as AboutFragment
        val list = about.requireView() as RecyclerView
        assertEquals(12, list.adapter!!.itemCount)
        // Opened through newInstance with the same bundle: the same contacts, its own view model
        val made = AboutFragment.newInstance(Bundle().apply { putParcelable("bundle_app", app.intent.getParcelableExtra<ApplicationModel>("bundle_app")) })
        // commitNow runs the transaction at once, so the fragment's view exists when the next line
        // reads it.
        app.supportFragmentManager.beginTransaction().add(made, null).commitNow()
        assertEquals(12, (made.requireView() as RecyclerView).adapter!!.itemCount)
        // Distinct view models show that each fragment gets its own rather than sharing one held
        // by the activity.
        assertNotSame(about.getViewModel(), made.getViewModel())
        // row() scrolls first because RecyclerView only has holders for laid-out positions; an
        // off-screen position gives null.
        fun row(position: Int): TextView {
            list.scrollToPosition(position)
            AppRun.await { list.findViewHolderForAdapterPosition(position) != null }
            return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tv_detail)
        }
        // The detail shows the number with its country code in brackets, while the dial URI below
        // joins the digits without brackets or spaces.
        assertEquals("(66) 812345678", row(4).text.toString())
        assertEquals("Phone", (row(4).parent as android.view.View).findViewById<TextView>(R.id.tv_title).text.toString())
        (row(4).parent as android.view.View).performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:66812345678", dial.data.toString())
        assertEquals("demo@example.com", row(5).text.toString())
        (row(5).parent as android.view.View).performClick()
        val email = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals("demo@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // No YouTube app: the channel opens in the website screen
        (row(10).parent as android.view.View).performClick()
        AppRun.await(100) { false }
        assertEquals(R.id.actionWebsiteFragment, Navigation.findNavController(app, R.id.fragment_navigation_host).currentDestination!!.id)
    }

    @Test
    fun languageSavesThaiAndNextStartUsesIt() {
        val app = main()
        // Tapping language with no saved choice stores "th" under language_key in the "locale"
        // preferences.
        tap(app, R.id.action_language)
        assertEquals("th", app.getSharedPreferences("locale", Context.MODE_PRIVATE).getString("language_key", null))
        // Resetting the default locale makes sure the next screen takes Thai from the saved
        // preference and not from the process locale.
        Locale.setDefault(Locale.ENGLISH)
        // The next start: Android attaches a new application's base context, then opens the main screen
        ReflectionHelpers.callInstanceMethod<Unit>(MainApplication(), "attachBaseContext",
            ReflectionHelpers.ClassParameter.from(Context::class.java, app.applicationContext))
        // The item now shows the language's name in its own script.
        assertEquals("ไทย", actionText(main(), R.id.action_language))
    }

    @Test
    fun problemTellFriendsFacebookAndRateSendTheirIntents() {
        val app = main()
        tap(app, R.id.action_problem)
        val email = shadowOf(app).nextStartedActivity
        // The problem report goes to a single support address; its body carries an app name line
        // and ends with the version line.
        assertEquals("support@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("-----App Name: Talrivik\n"))
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("App Versoin: 1.0(1)"))
        tap(app, R.id.action_tell_friends)
        // The share text is the app name, a newline, then the store page link.
        assertEquals("Talrivik\nhttps://play.google.com/store/apps/details?id=app.talrivik",
            shadowOf(app).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
        // No Facebook app: the page opens in the website screen
        tap(app, R.id.action_fb_page)
        assertEquals(R.id.actionWebsiteFragment, Navigation.findNavController(app, R.id.fragment_navigation_host).currentDestination!!.id)
        tap(app, R.id.action_rate)
        // Rate opens a market: URI for the app's package.
        assertEquals("market://details?id=app.talrivik", shadowOf(app).nextStartedActivity.data.toString())
        // No store app to take it: a toast
        shadowOf(app.application).checkActivities(true)
        tap(app, R.id.action_rate)
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast())
    }
}
