/*
 * Checks the launch path against an edited project document: the first test sets theme 4, a dark
 * background and status_text, follows the splash intent into the main activity and checks title,
 * theme, background and text colours; the second deletes the document and expects no intent at
 * all.
 */
package app.talrivik

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.talrivik.models.ApplicationModel
import app.talrivik.ui.app.AppActivity
import app.talrivik.utils.ColorUtil
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensMainScreenWithProjectTitleThemeAndColours() {
        AppRun.document {
            getAsJsonObject("content").addProperty("theme", 4)
            getAsJsonObject("info").getAsJsonObject("color").apply {
                addProperty("background", "#263238")
                addProperty("status_text", true)
            }
        }
        // The parcelled model in the splash intent is what the main activity receives, so the
        // theme is asserted on that model.
        val intent = AppRun.start()!!
        val model = intent.getParcelableExtra<ApplicationModel>("bundle_app")!!
        val app = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
        AppRun.await(300) { false }
        val toolbar = app.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Talrivik Demo", toolbar.title)
        assertEquals(4, model.content.theme)
        // The content behind the nav host has the project's background.
        val content = app.supportFragmentManager.findFragmentById(R.id.fragment_navigation_host)!!.requireView().parent as View
        assertEquals(Color.parseColor("#263238"), (content.background as ColorDrawable).color)
        // status_text styles the toolbar alone: the activity's texts and the theme rows keep their colours.
        assertFalse(ColorUtil.isDarken(TextView(toolbar.context).currentTextColor))
        assertTrue(ColorUtil.isDarken(TextView(app).currentTextColor))
        val list = app.findViewById<RecyclerView>(R.id.list_view)
        // The list fills asynchronously, so the first row is awaited before it is read; child 1 of
        // that row is taken as its title.
        assertTrue(AppRun.await { list.findViewHolderForAdapterPosition(0) != null })
        val title = (list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(1) as TextView
        assertEquals("Video", title.text)
        assertEquals(Color.WHITE, title.currentTextColor)
    }

    @Test
    fun missingDocumentLeavesSplashShowing() {
        AppRun.document()
        // Only the temporary copy is deleted, leaving the sample data untouched; the splash then
        // has nothing to hand on and start returns null.
        java.io.File(System.getProperty("firestore.dir"), "projects/${AppRun.PROJECT}.json").delete()
        assertNull(AppRun.start())
    }
}
