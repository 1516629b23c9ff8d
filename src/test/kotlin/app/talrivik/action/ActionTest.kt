/*
 * Drives the action screens reached from rows of the main list. tap builds the main screen from an
 * edited document with the launch overlay and interstitial turned off, optionally grants storage,
 * and clicks one row. The tests then check the website WebView, image loading, the presentation
 * sheet, PDF download and its permission flow, custom-tab binding across stop and restart, and
 * that reopening a screen yields a new view model.
 */
package app.talrivik.action

import android.Manifest
import android.content.pm.PackageInfo
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.talrivik.AppRun
import app.talrivik.R
import app.talrivik.ui.app.AppActivity
import app.talrivik.ui.app.action.ActionBaseFragment
import app.talrivik.ui.app.action.ActionWebsiteFragment
import app.talrivik.ui.app.action.present.ActionPresentFragment
import com.github.barteksc.pdfviewer.PDFView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ActionTest {

    /**
     * Both storage permissions, granted together by tap and compared in this order with what the
     * PDF screen requests.
     */
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * index is the row position in the main list; title, when given, overwrites the title of
     * element index in the data of themes[1], the list the clicked row is assumed to come from.
     */
    private fun tap(index: Int, title: String? = null, grant: Boolean = true): AppActivity {
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*storage)
        val app = AppRun.main {
            getAsJsonObject("launchs").addProperty("on", false)
            getAsJsonObject("ads").getAsJsonObject("interstitial").addProperty("on", false)
            title?.let { getAsJsonObject("content").getAsJsonArray("themes")[1].asJsonObject
                .getAsJsonArray("data")[index].asJsonObject.addProperty("title", it) }
        }.get()
        return app.also { click(it, index) }
    }

    private fun click(app: AppActivity, index: Int) {
        var list: RecyclerView? = null
        // Each pass finds the list, scrolls so the row gets laid out and succeeds once its holder
        // exists; off-screen rows have no holder until scrolled to.
        AppRun.await { list = app.findViewById(R.id.list_view); list?.scrollToPosition(index); list?.findViewHolderForAdapterPosition(index) != null }
        list!!.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    @Test
    fun websiteLoadsUrlInWebView() {
        val app = tap(5)
        var web: WebView? = null
        // Polls until the web view exists and has loaded something, since navigation and loading
        // are asynchronous.
        assertTrue(AppRun.await { web = app.findViewById(R.id.web_view); web?.let { shadowOf(it).lastLoadedUrl } != null })
        assertEquals("${AppRun.base}/media/page.html", shadowOf(web).lastLoadedUrl)
        assertEquals("Website", app.findViewById<Toolbar>(R.id.toolbar).title)
        val progress = app.findViewById<View>(R.id.progress_circular)
        // Calling the installed WebViewClient's callbacks directly lets the test check the spinner
        // shown on page start and hidden on finish.
        shadowOf(web).webViewClient.onPageStarted(web, "${AppRun.base}/media/page.html", null)
        assertEquals(View.VISIBLE, progress.visibility)
        shadowOf(web).webViewClient.onPageFinished(web, "${AppRun.base}/media/page.html")
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun actionScreenOpenedAgainGetsItsOwnViewModel() {
        val app = tap(5, grant = false)
        // Indices 5, 5, 6, 6, 7, 7 open each action screen twice in a row; the first is already
        // open from tap, the others are clicked after popping back.
        val models = listOf(5, 5, 6, 6, 7, 7).mapIndexed { i, index ->
            if (i > 0) click(app, index)
            var screen: ActionBaseFragment<*, *>? = null
            assertTrue(AppRun.await { screen = AppRun.shown(app) as? ActionBaseFragment<*, *>; screen?.view != null })
            Navigation.findNavController(app, R.id.fragment_navigation_host).popBackStack()
            screen!!.getViewModel()
        }
        // Pairs (5,5), (6,6) and (7,7) must be different instances, so a reopened screen does not
        // reuse the previous view model.
        models.chunked(2).forEach { assertNotSame(it[0], it[1]) }
    }

    /** A Chrome that takes custom tabs; a binding to it is recorded but never connects. */
    private fun installChrome() {
        val host = RuntimeEnvironment.getApplication()
        shadowOf(host.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.chrome"; versionName = "80.0.1" })
        shadowOf(host).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
    }

    @Test
    fun withChromeEachStartBindsCustomTabsAndEachStopUnbinds() {
        val host = RuntimeEnvironment.getApplication()
        installChrome()
        val controller = AppRun.main { getAsJsonObject("launchs").addProperty("on", false) }
        val bound = { shadowOf(host).boundServiceConnections.count { it is CustomTabsServiceConnection } }
        val counts = mutableListOf(bound())
        // Each cycle samples after stop and after resume, giving five counts together with the
        // initial one.
        repeat(2) { controller.pause().stop(); counts += bound(); controller.restart().resume(); counts += bound() }
        // the activity's and the theme screen's
        assertEquals(listOf(2, 0, 2, 0, 2), counts)
    }

    @Test
    fun imageLoadsIntoPhotoView() {
        val app = tap(7)
        assertTrue(AppRun.await { app.findViewById<ImageView>(R.id.photo_view)?.drawable != null })
    }

    @Test
    fun presentationListsLinksAndOpensWebsite() {
        val app = tap(4)
        var sheet: ActionPresentFragment? = null
        // The presentation sheet lives in the activity's own fragment manager, not the nav host,
        // and is awaited until its view exists.
        assertTrue(AppRun.await { sheet = app.supportFragmentManager.fragments.filterIsInstance<ActionPresentFragment>().firstOrNull(); sheet?.view != null })
        val list = sheet!!.view as RecyclerView
        assertTrue(AppRun.await { list.findViewHolderForAdapterPosition(1) != null })
        // Row 0 has exactly one visible text; row 1 is a link whose click must open the website
        // screen with the PDF URL and close the sheet.
        assertEquals(listOf("Welcome page"), AppRun.texts(list.findViewHolderForAdapterPosition(0)!!.itemView))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(AppRun.await { AppRun.shown(app) is ActionWebsiteFragment && app.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl } != null })
        assertEquals("${AppRun.base}/media/doc.pdf", shadowOf(app.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertTrue(AppRun.await { app.supportFragmentManager.fragments.none { it is ActionPresentFragment } })
    }

    @Test
    fun presentationWithCustomTabsUnbindsItsServiceWhenClosed() {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        installChrome()
        val app = tap(4)
        var sheet: ActionPresentFragment? = null
        assertTrue(AppRun.await { sheet = app.supportFragmentManager.fragments.filterIsInstance<ActionPresentFragment>().firstOrNull(); sheet?.view != null })
        // The last recorded binding is taken before dismissal so that it can be looked for among
        // the unbound connections afterwards.
        val connection = application.boundServiceConnections.last()
        assertTrue(connection is CustomTabsServiceConnection)
        sheet!!.dismiss()
        assertTrue(AppRun.await { app.supportFragmentManager.fragments.none { it is ActionPresentFragment } })
        assertTrue(application.unboundServiceConnections.contains(connection))
    }

    @Test
    fun pdfDownloadsIntoFolderAndShowsIt() {
        val app = tap(6)
        val folder = File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name) + "/PDF")
        assertTrue(AppRun.await { app.findViewById<PDFView>(R.id.pdf_view)?.pageCount == 1 })
        assertEquals(File("stubs/data/media/doc.pdf").length(), File(folder, "PDF").length())
    }

    @Test
    fun pdfWaitsForStoragePermission() {
        val app = tap(6, grant = false)
        assertTrue(AppRun.await { app.findViewById<PDFView>(R.id.pdf_view) != null })
        // Without granted storage the screen requests both permissions instead of downloading, so
        // the app folder does not exist yet.
        val request = shadowOf(app).lastRequestedPermission
        assertEquals(storage.toList(), request.requestedPermissions.toList())
        assertFalse(File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name)).exists())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*storage)
        // Zero is PERMISSION_GRANTED for both entries; the result is delivered by hand because no
        // real dialog is shown.
        app.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        assertTrue(AppRun.await { app.findViewById<PDFView>(R.id.pdf_view).pageCount == 1 })
    }

    @Test
    fun pdfAsksAgainAfterADenial() {
        // Marking both permissions as needing a rationale mimics an earlier denial; the screen
        // must still request both again.
        storage.forEach { shadowOf(RuntimeEnvironment.getApplication().packageManager).setShouldShowRequestPermissionRationale(it, true) }
        val app = tap(6, grant = false)
        assertTrue(AppRun.await { shadowOf(app).lastRequestedPermission != null })
        assertEquals(storage.toList(), shadowOf(app).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun pdfNameLeadingOutOfFolderWritesNothing() {
        // Joined as a path, the title ../x would point at the app folder's x outside its PDF
        // folder; the test expects that file never to appear while the screen still opens.
        val app = tap(6, "../x")
        assertTrue(AppRun.await { app.findViewById<PDFView>(R.id.pdf_view) != null })
        assertFalse(File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name) + "/x").exists())
    }
}
