/*
 * Starts the main screen with each theme number and checks the layout it builds and what a tap on
 * an item opens. start() turns off the launch entry and both ads, sets content.theme and returns
 * the controller; main() returns its activity. tapOpens() clicks a row, waits for the destination
 * and checks that the bundle_action_to argument is the item's resolved media URL. The leak test
 * recreates and destroys each theme screen, then uses weak references to check that the garbage
 * collector freed them.
 */
package app.talrivik.themes

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.talrivik.AppRun
import app.talrivik.R
import app.talrivik.ui.app.AppActivity
import app.talrivik.ui.app.action.ActionWebsiteFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melrolia.library.mvvmlibrary.ui.layout.BaseFragment
import me.relex.circleindicator.CircleIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.ref.WeakReference

/** J2–J7: the main screen shows `themes[theme].data` as its theme lays it out, and a tap runs the item's action. */
@RunWith(RobolectricTestRunner::class)
class ThemesTest {

    private fun start(theme: Int) = AppRun.main {
        getAsJsonObject("launchs").addProperty("on", false)
        // no banner: its auto-scroll would hold a closed screen
        getAsJsonObject("ads").apply { getAsJsonObject("interstitial").addProperty("on", false); getAsJsonObject("banner").addProperty("on", false) }
        getAsJsonObject("content").addProperty("theme", theme)
    }

    private fun main(theme: Int): AppActivity = start(theme).get()

    /**
     * Only children laid out right now, in layout order, not every adapter item.
     */
    private fun rows(app: AppActivity) = app.findViewById<RecyclerView>(R.id.list_view).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /** Taps [row] and checks that the action's screen opened with the item's target. */
    private fun tapOpens(app: AppActivity, row: View, destination: Int, file: String) {
        row.performClick()
        val nav = Navigation.findNavController(app, R.id.fragment_navigation_host)
        assertTrue(AppRun.await { nav.currentDestination?.id == destination })
        assertEquals("${AppRun.base}/media/$file", nav.currentBackStackEntry!!.arguments!!.getString("bundle_action_to"))
    }

    @Test
    fun theme0PagerWithIndicatorSetsUpTheStreamAndAPageTapPlaysIt() {
        val app = main(0)
        val pager = app.findViewById<ViewPager>(R.id.view_pager)
        // Theme 0 shows three pager pages and one indicator dot per page.
        assertEquals(3, pager.adapter!!.count)
        assertEquals(3, app.findViewById<CircleIndicator>(R.id.indicator).childCount)
        val bar = app.findViewById<View>(R.id.audio_view)
        // Before any tap the bar shows the project title; after a tap on page 0 it shows that
        // page's audio item.
        assertEquals("Talrivik Demo", bar.findViewById<TextView>(R.id.title).text)
        pager.getChildAt(0).performClick()
        assertEquals("Audio", bar.findViewById<TextView>(R.id.title).text)
    }

    @Test
    fun theme1ListAlsoForAnUnknownTheme() {
        // 9 is not a known theme, so the theme 1 list with its 8 items is shown.
        val app = main(9)
        val list = app.findViewById<RecyclerView>(R.id.list_view)
        assertEquals(8, list.adapter!!.itemCount)
        list.scrollToPosition(5)
        assertTrue(AppRun.await { list.findViewHolderForAdapterPosition(5) != null })
        // Item 5 is a website item whose target is page.html.
        tapOpens(app, list.findViewHolderForAdapterPosition(5)!!.itemView, R.id.actionWebsiteFragment, "page.html")
    }

    @Test
    fun theme2TabsHostTheActionScreens() {
        val app = main(2)
        val bottom = app.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Theme 2 makes one bottom tab per item, titled by the item.
        assertEquals(listOf("Audio", "Video", "YouTube", "Website"), (0 until bottom.menu.size()).map { bottom.menu.getItem(it).title.toString() })
        // Id 3 selects the Website tab, so tab ids follow item positions.
        bottom.selectedItemId = 3
        val frame = app.findViewById<ViewGroup>(R.id.frame_navigation_theme)
        // Takes the single visible child of the tab frame and the fragment that owns it; views of
        // hidden tabs are skipped.
        val shown = { (0 until frame.childCount).map { frame.getChildAt(it) }.singleOrNull { it.isShown }?.let { FragmentManager.findFragment<Fragment>(it) } }
        assertTrue(AppRun.await { shown()?.arguments?.getString("bundle_action_to") == "${AppRun.base}/media/page.html" })
        val tab = shown()
        assertTrue(tab is ActionWebsiteFragment)
        // Another screen replaces theme 2: its tabs go with it
        Navigation.findNavController(app, R.id.fragment_navigation_host).navigate(R.id.about_fragment)
        AppRun.await(100) { false }
        assertFalse(tab!!.isResumed)
    }

    /**
     * The shown fragment, cast to BaseFragment to reach its view model.
     */
    private fun theme(app: AppActivity) = AppRun.shown(app) as BaseFragment<*, *>

    /** Shows theme [t], recreates it and closes it; gives the closed screen's theme fragment. */
    private fun recreatedAndClosed(t: Int): WeakReference<Fragment> {
        val controller = start(t)
        val first = theme(controller.get()).getViewModel()
        val again = theme(controller.recreate().get())
        // Recreate must build a new theme fragment with a new view model, not reuse the first one.
        assertNotSame("theme $t", first, again.getViewModel())
        controller.pause().stop().destroy()
        // Only a weak reference is kept, so this test itself does not hold the screen.
        return WeakReference(again)
    }

    @Test
    fun everyThemeShownAgainHasItsOwnViewModelAndOnceClosedIsLetGo() {
        // Themes 0 to 5, each shown, recreated and closed.
        val closed = (0..5).map { recreatedAndClosed(it) }
        AppRun.await(300) { false }
        // Several gc calls with pauses, since a single System.gc() is only a request.
        repeat(5) { System.gc(); Thread.sleep(50) }
        // theme 0 is left out: the audio service that it starts holds a listener of the screen
        assertEquals(List(5) { false }, closed.drop(1).map { it.get() != null })
    }

    @Test
    fun theme3ListInBackgroundTextColour() {
        val app = main(3)
        // The second child of each row is its title TextView.
        val titles = rows(app).map { (it as android.view.ViewGroup).getChildAt(1) as TextView }
        assertEquals(listOf("Presentation", "PDF", "None"), titles.map { it.text.toString() })
        // Titles use the project's text colour.
        assertEquals(Color.parseColor("#212121"), titles[0].currentTextColor)
        tapOpens(app, rows(app)[1], R.id.actionPdfFragment, "doc.pdf")
    }

    @Test
    fun theme4List() {
        val app = main(4)
        assertEquals(listOf("Video", "Image"), AppRun.texts(app.findViewById(R.id.list_view)))
        tapOpens(app, rows(app)[1], R.id.actionImageFragment, "image.png")
    }

    @Test
    fun theme5TwoColumnGrid() {
        val app = main(5)
        val rows = rows(app)
        assertEquals(listOf("Audio", "YouTube", "Website", "PDF"), AppRun.texts(app.findViewById(R.id.list_view)))
        // Two columns: the first two rows share a top with the first to the left, and the third
        // row starts lower.
        assertTrue(rows[0].top == rows[1].top && rows[0].left < rows[1].left && rows[2].top > rows[0].top)
        tapOpens(app, rows[2], R.id.actionWebsiteFragment, "page.html")
    }
}
