/*
 * Runs the launch flow once and reports what a user would see: the project document, with its
 * content theme optionally overridden, goes through the splash screen, whose outgoing intent
 * starts the main activity. After settling, it prints the toolbar title and visible texts and
 * saves a PNG of the window.
 */
package app.talrivik

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.widget.Toolbar
import app.talrivik.ui.app.AppActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: runs the app as Android would, against the stand-ins and the document named by -Ddoc. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class Start {

    @Test
    fun run() {
        AppRun.document(File(System.getProperty("doc", "stubs/data/firestore/projects/${AppRun.PROJECT}.json"))) {
            // A theme property must parse as an integer; otherwise toInt throws before the app
            // starts.
            System.getProperty("theme")?.let { getAsJsonObject("content").addProperty("theme", it.toInt()) }
        }
        val intent = AppRun.start() ?: error("No project document: the splash screen stays.")
        val app = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
        // A condition that never holds makes await idle the looper for the full 1.5 s so that late
        // loads can finish.
        AppRun.await(1500) { false }
        val root = app.window.decorView
        println("Toolbar title: " + app.findViewById<Toolbar>(R.id.toolbar).title)
        println("Visible texts: " + AppRun.texts(root).joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }
}
