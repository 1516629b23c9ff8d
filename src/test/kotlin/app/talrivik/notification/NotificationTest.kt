/*
 * Covers the notification list opened from the toolbar and the push messages the messaging service
 * turns into system notifications. The list test opens the notification screen and reads its paged
 * adapter. It then scrolls to load the next page, taps a row, and opens the screen again to check
 * it gets a new view model and adapter. push() builds a RemoteMessage from a Bundle and hands it
 * to a service Robolectric creates. It then returns the latest notification from the shadow
 * NotificationManager.
 */
package app.talrivik.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.talrivik.AppRun
import app.talrivik.MyFirebaseMessagingService
import app.talrivik.R
import app.talrivik.ui.app.notification.NotificationAdapter
import app.talrivik.ui.app.notification.NotificationFragment
import app.talrivik.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    @Test
    fun toolbarActionListsNotificationsNewestFirstPagesOnAndRowRunsItsAction() {
        val app = AppRun.main {
            getAsJsonObject("launchs").addProperty("on", false)
            getAsJsonObject("ads").getAsJsonObject("interstitial").addProperty("on", false)
        }.get()
        app.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_notification, 0)
        val host = app.supportFragmentManager.findFragmentById(R.id.fragment_navigation_host)!!
        var list: RecyclerView? = null
        // Polls until the primary navigation fragment is the notification screen with its
        // RecyclerView and at least 10 items loaded, the first page.
        AppRun.await {
            (host.childFragmentManager.primaryNavigationFragment as? NotificationFragment)?.view?.let { list = it as RecyclerView }
            (list?.adapter?.itemCount ?: 0) >= 10
        }
        val adapter = list!!.adapter as NotificationAdapter
        val first = host.childFragmentManager.primaryNavigationFragment as NotificationFragment
        // The first page holds n11 down to n02, newest first: (11 downTo 2) gives ten keys with
        // two digits each.
        assertEquals((11 downTo 2).map { "n%02d".format(it) }, adapter.currentList!!.map { it?.key })
        // Scrolling to the last loaded row loads the next page, which adds n01 as the eleventh
        // item.
        list!!.scrollToPosition(9)
        AppRun.await { adapter.itemCount == 11 }
        assertEquals("n01", adapter.currentList!![10]?.key)
        // The top row (a YouTube notification) in the project's colours; a tap opens its playlists
        list!!.scrollToPosition(0)
        AppRun.await { list!!.findViewHolderForAdapterPosition(0) != null }
        val row = list!!.findViewHolderForAdapterPosition(0)!!.itemView
        // findViewsWithText finds the title view by its text; its colour must be the project's
        // text colour.
        val title = ArrayList<View>().also { row.findViewsWithText(it, "Notice 11: youtube", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(Color.parseColor("#212121"), (title.single() as TextView).currentTextColor)
        row.performClick()
        val nav = Navigation.findNavController(app, R.id.fragment_navigation_host)
        assertTrue(AppRun.await(2000) { nav.currentDestination?.id == R.id.actionYoutubeFragment })
        // Back to the theme and the list opened anew: its own view model and adapter
        repeat(2) { nav.popBackStack() }
        AppRun.await(100) { false }
        app.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_notification, 0)
        var again: NotificationFragment? = null
        assertTrue(AppRun.await { again = host.childFragmentManager.primaryNavigationFragment as? NotificationFragment; again?.view != null })
        assertNotSame(first.getViewModel(), again!!.getViewModel())
        // A new adapter as well as a new view model, so no list state carries over from the first
        // screen.
        assertNotSame(adapter, (again!!.view as RecyclerView).adapter)
    }

    private fun push(vararg data: Pair<String, String>): Notification {
        AppRun.host()
        // Keys under "gcm.n." are read by RemoteMessage as notification fields; each extra pair
        // goes in as message data.
        val bundle = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.body", "Hello from the project")
            data.forEach { putString(it.first, it.second) }
        }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The last posted notification is the one this push made.
        return shadowOf(manager).allNotifications.last()
    }

    @Test
    fun pushPostsNotificationOpeningLauncherWithBigPictureForImages() {
        val plain = push()
        // A plain message uses the default channel, the "New message" title since none is sent,
        // the body as its text, the logo icon and a tap that opens the splash screen.
        assertEquals("fcm_default_channel", plain.channelId)
        assertEquals("New message", shadowOf(plain).contentTitle)
        assertEquals("Hello from the project", shadowOf(plain).contentText)
        assertEquals(R.drawable.ic_logo, plain.smallIcon.resId)
        assertEquals(SplashActivity::class.java.name, shadowOf(plain.contentIntent).savedIntent.component!!.className)
        assertNull(shadowOf(plain).bigPicture)
        // With media_type "image" and a reachable attachment, the notification gets a big picture.
        val image = push("media_type" to "image", "attachment" to "${AppRun.base}/media/image.png")
        assertNotNull(shadowOf(image).bigPicture)
        // A picture that can't be had: the notification is still posted, without it.
        val missing = push("media_type" to "image", "attachment" to "${AppRun.base}/media/missing.png")
        assertEquals("Hello from the project", shadowOf(missing).contentText)
        assertNull(shadowOf(missing).bigPicture)
    }
}
