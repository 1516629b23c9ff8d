/*
 * Exercises audio playback through a bound service, together with its notification and the bottom
 * audio bar, and the video screen's player across rotation. tap() retries the scroll and the
 * holder lookup inside AppRun.await, because the list may not exist yet right after start, and
 * then clicks the item. The audio test binds the app's real service and reads started and stopped
 * service intents from the shadow application. Posted notifications are read from the shadow
 * NotificationManager.
 */
package app.talrivik.media

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.talrivik.AppRun
import app.talrivik.R
import app.talrivik.models.MediaDescriptionModel
import app.talrivik.ui.app.AppActivity
import app.talrivik.ui.app.action.ActionVideoFragment
import app.talrivik.ui.splash.SplashActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaTest {

    private fun tap(app: AppActivity, index: Int) {
        var list: RecyclerView? = null
        AppRun.await { list = app.findViewById(R.id.list_view); list?.scrollToPosition(index); list?.findViewHolderForAdapterPosition(index) != null }
        list!!.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    private fun main(edit: JsonObject.() -> Unit = {}) = AppRun.main {
        getAsJsonObject("launchs").addProperty("on", false)
        getAsJsonObject("ads").getAsJsonObject("interstitial").addProperty("on", false)
        edit()
    }

    @Test
    fun audioItemBindsServiceShowsBarSecondTapStopsAndRestartsOrSwitches() {
        // The host's part: Robolectric binds the manifest's service and hands its onBind binder on.
        System.setProperty("robolectric.bindRealServices", "true")
        val application = shadowOf(RuntimeEnvironment.getApplication())
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        try {
            // The theme 1 list's video item becomes a second audio item.
            val app = main {
                // themes[1].data[2] is the theme 1 list's video item; giving it action 1 and an
                // audio target makes it a second audio item.
                getAsJsonObject("content").getAsJsonArray("themes")[1].asJsonObject.getAsJsonArray("data")[2].asJsonObject.apply {
                    addProperty("title", "Audio B")
                    addProperty("action", 1)
                    add("to", JsonObject().apply { addProperty("audio", "{base}/media/tone.mp3?b") })
                }
            }.get()
            val bar = app.findViewById<View>(R.id.audio_view)
            // playing() needs a notification with this title, a content intent that opens the
            // splash screen, and the bar visible with the same title and the pause glyph.
            fun playing(title: String) {
                // The service prepared the media and shows it in the playback notification.
                assertTrue(AppRun.await { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == title } })
                // A tap on the playback notification opens the app.
                val tap = shadowOf(notifications.allNotifications.first { it.extras.getString(Notification.EXTRA_TITLE) == title }.contentIntent)
                assertTrue(tap.isActivityIntent)
                assertEquals(SplashActivity::class.java.name, tap.savedIntent.component!!.className)
                assertEquals(View.VISIBLE, bar.visibility)
                assertEquals(title, bar.findViewById<TextView>(R.id.title).text)
                assertEquals(app.getString(R.string.fa_pause), bar.findViewById<TextView>(R.id.play_pause).text)
            }
            tap(app, 1)
            val url = "${AppRun.base}/media/tone.mp3"
            // "{base}" in the item's link is resolved to AppRun.base, so the started service
            // receives "<base>/media/tone.mp3".
            assertEquals(url, application.nextStartedService.getParcelableExtra<MediaDescriptionModel>("bundle_media_player_detail")!!.url)
            playing("Audio")
            // A second tap on the playing item stops it: the bar hides, the service is stopped
            // with the same media, and the notification goes away.
            tap(app, 1)
            assertEquals(View.GONE, bar.visibility)
            assertEquals(url, application.nextStoppedService.getParcelableExtra<MediaDescriptionModel>("bundle_media_player_detail")!!.url)
            assertTrue(AppRun.await { notifications.allNotifications.isEmpty() })
            // A start after a stop, then a switch to another item while this one plays.
            tap(app, 1)
            playing("Audio")
            // Tapping the other item while the first plays makes the service and bar move to
            // "Audio B".
            tap(app, 2)
            playing("Audio B")
            // A second tap on Audio B stops it as well.
            tap(app, 2)
            assertEquals(View.GONE, bar.visibility)
        } finally {
            System.clearProperty("robolectric.bindRealServices")
        }
    }

    @Test
    fun videoItemOpensVideoScreenThatStaysOnRotationWithToolbarHiddenInLandscape() {
        val controller = main()
        val app = controller.get()
        // Position 2 of the unedited theme 1 list is the video item.
        tap(app, 2)
        // videoUrl() waits until the shown fragment is the video screen and its player is READY,
        // then reads the URI of the current media item. It calls controller.get() on each poll, so
        // it follows whichever activity the controller holds.
        fun videoUrl(): String? {
            var player: Player? = null
            AppRun.await {
                val fragment = AppRun.shown(controller.get())
                player = (fragment as? ActionVideoFragment)?.view?.findViewById<PlayerView>(R.id.video_view)?.player
                player?.playbackState == Player.STATE_READY
            }
            return player?.currentMediaItem?.playbackProperties?.uri?.toString()
        }
        val url = "${AppRun.base}/media/video.mp4"
        assertEquals(url, videoUrl())
        val toolbar = app.findViewById<View>(R.id.toolbar)
        // Screen Y of the toolbar; 0 means it is fully shown at the top.
        fun toolbarTop() = IntArray(2).also { toolbar.getLocationOnScreen(it) }[1]
        assertEquals(0, toolbarTop())
        // Turning the device: the activity handles it, so the video screen stays and hides the bars.
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        assertEquals(url, videoUrl())
        // In landscape the toolbar moves up until its bottom is at or above 0, out of view, and
        // the window carries the fullscreen flag.
        assertTrue(AppRun.await { toolbarTop() + toolbar.height <= 0 })
        assertTrue(app.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)
        RuntimeEnvironment.setQualifiers("+port")
        controller.configurationChange()
        // Back in portrait the toolbar returns to the top.
        assertTrue(AppRun.await { toolbarTop() == 0 })
    }

    @Test
    fun videoUrlOfOnlyAHostOpensAndEachVideoScreenGetsItsOwnViewModel() {
        val app = main {
            getAsJsonObject("content").getAsJsonArray("themes")[1].asJsonObject.getAsJsonArray("data")[2].asJsonObject
                .getAsJsonObject("to").addProperty("video", "{base}")
        }.get()
        // Taps the video item twice; each time it waits for the screen's view, pops back and keeps
        // that screen's view model.
        val models = List(2) {
            tap(app, 2)
            var screen: ActionVideoFragment? = null
            assertTrue(AppRun.await { screen = AppRun.shown(app) as? ActionVideoFragment; screen?.view != null })
            Navigation.findNavController(app, R.id.fragment_navigation_host).popBackStack()
            screen!!.getViewModel()
        }
        assertNotSame(models[0], models[1])
    }
}
