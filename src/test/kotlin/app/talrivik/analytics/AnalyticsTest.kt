/*
 * Checks the analytics and insights requests the app POSTs, read back from StubServer.received as
 * "POST /path body" strings. Each test starts the main screen through AppRun.main with the launch
 * entry and interstitial ad off, and waits with AppRun.await until the expected requests have
 * arrived. It then waits a while longer with a condition that never holds, so any surplus request
 * would show up in the counts. clear() runs before every test and empties both the request log and
 * AppConstants.VIEW_CONTENTS, so each count starts from zero.
 */
package app.talrivik.analytics

import androidx.recyclerview.widget.RecyclerView
import app.talrivik.AppRun
import app.talrivik.R
import app.talrivik.data.local.prefs.AppPreferencesHelper
import app.talrivik.utils.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    /**
     * Config edit passed to AppRun.main: switching off the launch entry and the interstitial keeps
     * any extra screen from coming between start and the main screen.
     */
    private val noAds: com.google.gson.JsonObject.() -> Unit = {
        getAsJsonObject("launchs").addProperty("on", false)
        getAsJsonObject("ads").getAsJsonObject("interstitial").addProperty("on", false)
    }

    /**
     * The trailing space after the kind ends the path before the body, so only that exact last
     * path segment matches; for example "POST /analytics/talrivik-demo/open mo=..." matches kind
     * "open".
     */
    private fun posts(kind: String) = StubServer.received.filter { it.startsWith("POST") && it.contains("/$kind ") }

    @Before
    fun clear() {
        StubServer.received.clear()
        // VIEW_CONTENTS sits in a global object that outlives the activity, so keys recorded by an
        // earlier test would otherwise stay in it.
        AppConstants.VIEW_CONTENTS.clear()
    }

    @Test
    fun downloadIsReportedUntilConfirmedAndEveryStartButAfterCustomTabReportsOpen() {
        val first = AppRun.main(noAds)
        assertTrue(AppRun.await { posts("download").size == 1 && posts("open").size == 1 })
        // Both bodies must be exactly these form fields in this order; \w+ accepts whatever
        // language and region the test locale gives.
        val fields = Regex("mo=robolectric&os=android&osv=15&lang=\\w+&reg=\\w+")
        assertTrue(posts("download")[0].substringAfter(" /analytics/talrivik-demo/download ").matches(fields))
        assertTrue(posts("open")[0].substringAfter(" /analytics/talrivik-demo/open ").matches(fields))

        // The download is marked in preferences only after the server took it, and later starts
        // read this flag to skip the download post.
        assertTrue(AppRun.await { AppPreferencesHelper(first.get(), AppConstants.PROJECT_ID).isDownloadedApp() })
        first.pause().stop()
        AppConstants.IS_ACTION_CHROME_WEB_VIEW = true
        // The resume after the custom tab posts no open, while the second restart and the fresh
        // start each post one: 1 + 0 + 1 + 1 = 3.
        first.restart().resume().pause().stop().restart().resume()
        AppRun.main(noAds)
        assertTrue(AppRun.await { posts("open").size == 3 })
        AppRun.await(300) { false }
        assertEquals(3, posts("open").size)
        // Still one download, because the flag saved after the first start holds on every later
        // start.
        assertEquals(1, posts("download").size)
    }

    @Test
    fun failingServerBreaksNothingAndDownloadIsReportedAgain() {
        // Sends the function requests under the /down path so they fail; the finally restores the
        // property even if an assertion throws, because system properties are process-wide.
        System.setProperty("functions.base", AppRun.base + "/down")
        try {
            val app = AppRun.main(noAds).get()
            assertTrue(AppRun.await { posts("download").size == 1 && posts("open").size == 1 })
            // A click on the first theme item must still be posted, and nothing may throw, while
            // the server keeps failing.
            app.findViewById<RecyclerView>(R.id.list_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertTrue(AppRun.await { posts("click").size == 1 })
            AppRun.await(300) { false }
        } finally {
            System.setProperty("functions.base", AppRun.base)
        }
        AppRun.main(noAds)
        // Two downloads: the failed first attempt was never confirmed, so the next start reports
        // it again.
        assertTrue(AppRun.await { posts("download").size == 2 })
    }

    @Test
    fun themeItemsPostOneViewPerKeyAndEveryTapAClick() {
        val controller = AppRun.main(noAds)
        val list = controller.get().findViewById<RecyclerView>(R.id.list_view)
        // Scrolling to 7 and back binds items 0 to 7 and then binds item 0 a second time; the
        // repeat must not post a second view.
        list.scrollToPosition(7)
        AppRun.await(500) { false }
        list.scrollToPosition(0)
        assertTrue(AppRun.await { posts("view").size == 8 })
        AppRun.await(300) { false }
        // The key is read from each body between "key=" and the next "&".
        assertEquals((0..7).map { "t1-a$it" }.toSet(), posts("view").map { it.substringAfter("key=").substringBefore('&') }.toSet())
        assertEquals(8, posts("view").size)
        // Form encoding turns the space in the item name into "+".
        assertTrue(posts("view").contains("POST /insights/talrivik-demo/view type=contents&key=t1-a0&name=t1+none"))

        // Unlike views, clicks are not deduplicated by key, so two taps give two posts.
        repeat(2) { list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        assertTrue(AppRun.await { posts("click").size == 2 })
        assertEquals("POST /insights/talrivik-demo/click type=contents&key=t1-a0&name=t1+none", posts("click")[0])

        val again = controller.recreate().get()
        assertTrue(AppRun.await { again.findViewById<RecyclerView>(R.id.list_view)?.findViewHolderForAdapterPosition(0) != null })
        AppRun.await(300) { false }
        // After recreate the items are bound again, but keys that were already posted post no new
        // view.
        assertEquals(8, posts("view").size)
    }
}
