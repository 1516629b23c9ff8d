package app.talrivik.media

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.talrivik.AppRun
import app.talrivik.R
import app.talrivik.models.MediaDescriptionModel
import app.talrivik.ui.app.AppActivity
import app.talrivik.ui.app.action.ActionVideoFragment
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaTest {

    private fun tap(app: AppActivity, index: Int) {
        val list = app.findViewById<RecyclerView>(R.id.list_view)
        list.scrollToPosition(index)
        AppRun.await { list.findViewHolderForAdapterPosition(index) != null }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    private fun main() = AppRun.main {
        getAsJsonObject("launchs").addProperty("on", false)
        getAsJsonObject("ads").getAsJsonObject("interstitial").addProperty("on", false)
    }.get()

    @Test
    fun audioItemBindsServiceShowsBarAndSecondTapStops() {
        // The host's part: Robolectric binds the manifest's service and hands its onBind binder on.
        System.setProperty("robolectric.bindRealServices", "true")
        val application = shadowOf(RuntimeEnvironment.getApplication())
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        try {
            val app = main()
            tap(app, 1)
            val url = "${AppRun.base}/media/tone.mp3"
            assertEquals(url, application.nextStartedService.getParcelableExtra<MediaDescriptionModel>("bundle_media_player_detail")!!.url)
            // The service prepared the media and shows it in the playback notification.
            assertTrue(AppRun.await { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == "Audio" } })
            val bar = app.findViewById<View>(R.id.audio_view)
            assertEquals(View.VISIBLE, bar.visibility)
            assertEquals("Audio", bar.findViewById<TextView>(R.id.title).text)
            assertEquals(app.getString(R.string.fa_pause), bar.findViewById<TextView>(R.id.play_pause).text)
            tap(app, 1)
            assertEquals(View.GONE, bar.visibility)
            assertEquals(url, application.nextStoppedService.getParcelableExtra<MediaDescriptionModel>("bundle_media_player_detail")!!.url)
            assertTrue(AppRun.await { notifications.allNotifications.isEmpty() })
        } finally {
            System.clearProperty("robolectric.bindRealServices")
        }
    }

    @Test
    fun videoItemOpensVideoScreenWithPlayerPrepared() {
        val app = main()
        tap(app, 2)
        var player: Player? = null
        assertTrue(AppRun.await {
            val fragment = app.supportFragmentManager.findFragmentById(R.id.fragment_navigation_host)?.childFragmentManager?.primaryNavigationFragment
            player = (fragment as? ActionVideoFragment)?.view?.findViewById<PlayerView>(R.id.video_view)?.player
            player?.playbackState == Player.STATE_READY
        })
        assertEquals("${AppRun.base}/media/video.mp4", player!!.currentMediaItem!!.playbackProperties!!.uri.toString())
    }
}
