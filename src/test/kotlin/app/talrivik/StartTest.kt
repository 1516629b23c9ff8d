package app.talrivik

import androidx.appcompat.widget.Toolbar
import app.talrivik.models.ApplicationModel
import app.talrivik.ui.app.AppActivity
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensMainScreenWithProjectTitleAndTheme() {
        AppRun.document { getAsJsonObject("content").addProperty("theme", 4) }
        val intent = AppRun.start()!!
        val model = intent.getParcelableExtra<ApplicationModel>("bundle_app")!!
        val app = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
        AppRun.await(300) { false }
        assertEquals("Talrivik Demo", app.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals(4, model.content.theme)
    }

    @Test
    fun missingDocumentLeavesSplashShowing() {
        AppRun.document()
        java.io.File(System.getProperty("firestore.dir"), "projects/${AppRun.PROJECT}.json").delete()
        assertNull(AppRun.start())
    }
}
