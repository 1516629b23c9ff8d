/*
 * Exercises the YouTube item of theme 1: its playlist rows, paging inside a playlist, watch links,
 * per-screen view models, and the adapter binding an empty playlist. openYoutube() clears the
 * recorded requests and can replace the item's "youtubes" links with a JSON array. It then taps
 * list position 3 and waits for the progress indicator to go, returning the activity and the list
 * now shown. Playlist data comes from StubServer, and the tests check its received log for the
 * playlistItems requests with their playlistId and pageToken.
 */
package app.talrivik.youtube

import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.talrivik.AppRun
import app.talrivik.R
import app.talrivik.models.youtube.YoutubeModel
import app.talrivik.ui.app.AppActivity
import app.talrivik.ui.app.action.youtube.ActionYoutubeAdapter
import app.talrivik.ui.app.action.youtube.ActionYoutubeFragment
import app.talrivik.ui.app.action.youtube.playlist.ActionYTPlaylistFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class YoutubeTest {

    /** The main screen (theme 1) with [links] as its YouTube item's playlists; taps that item. */
    private fun openYoutube(links: String? = null): Pair<AppActivity, RecyclerView> {
        // Cleared so that checks on the request log see only this start's requests.
        StubServer.received.clear()
        val app = AppRun.main {
            getAsJsonObject("launchs").addProperty("on", false)
            getAsJsonObject("ads").getAsJsonObject("interstitial").addProperty("on", false)
            // themes[1].data[3] is the YouTube item; links replaces its "youtubes" array.
            links?.let { getAsJsonObject("content").getAsJsonArray("themes")[1].asJsonObject.getAsJsonArray("data")[3]
                .asJsonObject.getAsJsonObject("to").add("youtubes", JsonParser.parseString(it)) }
        }.get()
        val themeList = app.findViewById<RecyclerView>(R.id.list_view)
        themeList.scrollToPosition(3)
        AppRun.await { themeList.findViewHolderForAdapterPosition(3) != null }
        themeList.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // The spinner going away means loading has finished, whether it succeeded or failed.
        assertTrue(AppRun.await { app.findViewById<View>(R.id.progress_circular)?.visibility == View.GONE })
        return app to app.findViewById(R.id.list_view)
    }

    /**
     * Reads a row title; the holder at i must already be laid out.
     */
    private fun RecyclerView.title(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun youtubeItemListsOneRowPerPlaylistAndLeavesOutARefusedOne() {
        // Behind UTC, a time early on 1 March (UTC) is still 28 February.
        val zone = TimeZone.getDefault()
        // Dates are formatted in the default zone, so moving it behind UTC changes the shown day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        try {
            val (_, rows) = openYoutube("""[{"text":"Talks","link":"PLdemoLessons"},{"text":"Gone","link":"PLnone"},{"text":"Music","link":"PLdemoSongs"}]""")
            AppRun.await { rows.adapter!!.itemCount == 2 }
            // A further pause, so a late third row would still be caught.
            AppRun.await(200) { false }
            assertEquals(2, rows.adapter!!.itemCount)
            // Compared as sets, because the tests do not fix the row order.
            assertEquals(setOf("Talks", "Music"), setOf(rows.title(0), rows.title(1)))
            val talks = rows.findViewHolderForAdapterPosition((0..1).first { rows.title(it) == "Talks" })!!.itemView
            // Exactly one view in the Talks row carries the local date.
            assertEquals(1, ArrayList<View>().also { talks.findViewsWithText(it, "28 Feb 2021", View.FIND_VIEWS_WITH_TEXT) }.size)
            // The refused playlist was still requested; only its row is left out.
            assertTrue(StubServer.received.any { it.contains("playlistItems") && it.contains("playlistId=PLnone") })
        } finally {
            // Restored so the zone does not carry over into other tests.
            TimeZone.setDefault(zone)
        }
        // A YouTube item whose one playlist is refused stops waiting and shows no rows.
        val (_, none) = openYoutube("""[{"text":"Gone","link":"PLnone"}]""")
        // Reaching this line means the spinner went away even though the only playlist was
        // refused.
        assertEquals(0, none.adapter!!.itemCount)
    }

    @Test
    fun playlistPagesByTokenAndItemOpensWatchPage() {
        // With no links given, the item keeps its own two playlists, Lessons and Songs.
        val (app, rows) = openYoutube()
        AppRun.await { rows.adapter!!.itemCount == 2 }
        rows.findViewHolderForAdapterPosition((0..1).first { rows.title(it) == "Lessons" })!!.itemView.performClick()
        // The Lessons playlist's first page has 10 items, and the toolbar title becomes the
        // playlist name.
        assertTrue(AppRun.await { app.findViewById<RecyclerView>(R.id.list_view).adapter?.itemCount == 10 })
        val items = app.findViewById<RecyclerView>(R.id.list_view)
        assertEquals("Lessons", app.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        // Scrolling to the last loaded row requests the next page with pageToken P10, which brings
        // the list to 12.
        items.scrollToPosition(9)
        assertTrue(AppRun.await { items.adapter!!.itemCount == 12 })
        assertTrue(StubServer.received.any { it.contains("playlistId=PLdemoLessons") && it.contains("pageToken=P10") })
        items.scrollToPosition(11)
        AppRun.await { items.findViewHolderForAdapterPosition(11) != null }
        items.findViewHolderForAdapterPosition(11)!!.itemView.performClick()
        val entry = Navigation.findNavController(app, R.id.fragment_navigation_host).currentBackStackEntry!!
        assertEquals(R.id.actionWebsiteFragment, entry.destination.id)
        // Tapping an item opens the website screen with that video's YouTube watch URL built from
        // its id.
        assertEquals("https://www.youtube.com/watch?v=vidssons11", entry.arguments!!.getString("bundle_action_to"))
    }

    @Test
    fun eachPlaylistScreenGetsItsOwnViewModelAndList() {
        val (app, _) = openYoutube()
        val nav = Navigation.findNavController(app, R.id.fragment_navigation_host)
        fun shown() = AppRun.shown(app)
        // For each playlist: waits for the YouTube list to show both rows, taps the named row,
        // waits for the playlist screen, keeps its adapter and view model, then pops back.
        val screens = listOf("Lessons", "Songs").map { title ->
            var rows: RecyclerView? = null
            assertTrue(AppRun.await { rows = (shown() as? ActionYoutubeFragment)?.view?.findViewById(R.id.list_view); rows?.findViewHolderForAdapterPosition(1) != null })
            rows!!.findViewHolderForAdapterPosition((0..1).first { rows!!.title(it) == title })!!.itemView.performClick()
            var screen: ActionYTPlaylistFragment? = null
            assertTrue(AppRun.await { screen = shown() as? ActionYTPlaylistFragment; screen?.view != null })
            val adapter = screen!!.view!!.findViewById<RecyclerView>(R.id.list_view).adapter
            nav.popBackStack()
            screen!!.getViewModel() to adapter
        }
        assertNotSame(screens[0].first, screens[1].first)
        assertNotSame(screens[0].second, screens[1].second)
    }

    @Test
    fun playlistWithoutItemsBindsARowWithoutTitle() {
        // Built directly with a default YoutubeModel and an empty title map, so binding has no
        // title to find.
        val adapter = ActionYoutubeAdapter().apply { data.add(YoutubeModel()); youtubeTitle = hashMapOf() }
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context) }
        val holder = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(holder, 0)
        // Binding must not throw, and it leaves the title empty.
        assertEquals("", holder.itemView.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
