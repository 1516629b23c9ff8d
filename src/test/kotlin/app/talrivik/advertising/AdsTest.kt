/*
 * Checks the advertising surfaces of the main screen: the launch overlay and its close, which
 * leads to an interstitial two seconds later; banner placement and item clicks; the interstitial
 * activity's items, close and fresh view models; and auto-scrolling by launch frequency. Time is
 * advanced with idleMainLooper so delays fire at exact points.
 */
package app.talrivik.advertising

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.talrivik.AppRun
import app.talrivik.R
import app.talrivik.ui.app.AppActivity
import app.talrivik.ui.app.action.ActionImageFragment
import app.talrivik.ui.app.action.ActionVideoFragment
import app.talrivik.ui.app.advertising.AppInterstitialActivity
import app.talrivik.ui.app.advertising.interstitial.AdsInterstitialFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit.MILLISECONDS

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * Advances the main looper's clock by ms and runs every task due by then, so posted delays
     * fire deterministically.
     */
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, MILLISECONDS)

    private fun JsonObject.ads(name: String) = getAsJsonObject("ads").getAsJsonObject(name)

    @Test
    fun launchOverlayShowsItemsAndCloseOpensInterstitialAfter2s() {
        val app = AppRun.main { ads("banner").addProperty("on", false) }.get()
        val overlay = app.findViewById<View>(R.id.launch_view)
        assertEquals(View.VISIBLE, overlay.visibility)
        assertEquals(2, app.findViewById<ViewPager>(R.id.launch_view_pager).childCount)
        app.findViewById<View>(R.id.launch_close).performClick()
        assertEquals(View.GONE, overlay.visibility)
        // 1.9 s after closing nothing has started; another 0.1 s reaches the 2 s delay and the
        // interstitial activity is started.
        idle(1900)
        assertNull(shadowOf(app).nextStartedActivity)
        idle(100)
        assertEquals(AppInterstitialActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun bottomBannerShowsItemsAndItemRunsAction() {
        val app = AppRun.main {
            getAsJsonObject("launchs").addProperty("on", false)
            ads("interstitial").addProperty("on", false)
            // position 1 puts the banner at the bottom and 0 at the top, as scroll also relies on.
            ads("banner").addProperty("position", 1)
        }.get()
        val bottom = app.findViewById<ViewPager>(R.id.banner_bottom_view_pager)
        assertEquals(View.VISIBLE, bottom.visibility)
        assertEquals(View.GONE, app.findViewById<View>(R.id.banner_top_view_pager).visibility)
        assertEquals(2, bottom.childCount)
        // Child 1 is the second page; clicking it runs that item's action, here an image screen.
        bottom.getChildAt(1).performClick()
        assertTrue(AppRun.await { AppRun.shown(app) is ActionImageFragment })
    }

    @Test
    fun interstitialShowsItemsItemRunsActionAndCloseFinishes() {
        val app = AppRun.main {
            getAsJsonObject("launchs").addProperty("on", false)
            // With condition 0 and no launch overlay, the interstitial's intent is started once 2
            // s have been idled.
            ads("interstitial").addProperty("condition", 0)
        }.get()
        idle(2000)
        val intent = shadowOf(app).nextStartedActivity
        // The interstitial is built from the recorded intent, since Robolectric does not start
        // activities by itself.
        val controller = Robolectric.buildActivity(AppInterstitialActivity::class.java, intent).setup()
        val inter = controller.get()
        val pager = inter.findViewById<ViewPager>(R.id.view_pager)
        // Its pages load asynchronously, so the test waits for both before clicking.
        assertTrue(AppRun.await { pager.childCount == 2 })
        val ads = AppRun.shown(inter) as AdsInterstitialFragment
        pager.getChildAt(1).performClick()
        assertTrue(AppRun.await { AppRun.shown(inter) is ActionVideoFragment })
        inter.findViewById<View>(R.id.close).performClick()
        assertTrue(inter.isFinishing)
        // The next interstitial, once this one is gone, has its own view models
        controller.pause().stop().destroy()
        val again = Robolectric.buildActivity(AppInterstitialActivity::class.java, intent).setup().get()
        assertNotSame(inter.getViewModel(), again.getViewModel())
        assertNotSame(ads.getViewModel(), (AppRun.shown(again) as AdsInterstitialFragment).getViewModel())
    }

    /** Launch pages after 3 s and 6 s (duration 3), and the banner page after 1 s (its own duration 1). */
    private fun scroll(frequency: Int, position: Int): List<Any> {
        val app: AppActivity = AppRun.main {
            getAsJsonObject("launchs").apply { addProperty("frequency", frequency); addProperty("condition", 0) }
            ads("banner").apply { addProperty("position", position); addProperty("duration", 1) }
        }.get()
        val launch = app.findViewById<ViewPager>(R.id.launch_view_pager)
        val banner = app.findViewById<ViewPager>(if (position == 0) R.id.banner_top_view_pager else R.id.banner_bottom_view_pager)
        idle(1000)
        val bannerPage = banner.currentItem
        idle(2000)
        val page3 = launch.currentItem
        idle(3000)
        // Returns the banner's visibility, the banner page at 1 s, the launch page at 3 s and the
        // launch page at 6 s, in that order.
        return listOf(banner.visibility, bannerPage, page3, launch.currentItem)
    }

    @Test
    fun frequencyDecidesAutoScrollAndCyclingPositionDecidesPlacement() {
        // With two launch pages, cycling wraps page 1 back to 0 at 6 s, a one-time scroll stays on
        // page 1, and the banner reaches page 1 in every case.
        assertEquals(listOf(View.VISIBLE, 1, 0, 0), scroll(0, 0))   // none: still; top
        assertEquals(listOf(View.VISIBLE, 1, 1, 0), scroll(1, 1))   // always: cycles; bottom
        assertEquals(listOf(View.VISIBLE, 1, 1, 1), scroll(2, 0))   // once: stops at the end
    }
}
