package app.talrivik

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import app.talrivik.models.ApplicationModel
import app.talrivik.ui.app.AppActivity
import app.talrivik.ui.splash.SplashActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.io.File
import java.nio.file.Files

/** What the host does for a run: the stand-in server, the settings that point the app at it, the launcher. */
object AppRun {
    const val PROJECT = "talrivik-demo"

    val base: String by lazy {
        StubServer.start("stubs/data").also { base ->
            System.setProperty("firestore.base", base)
            System.setProperty("youtube.base", "$base/youtube/v3")
            System.setProperty("functions.base", base)
        }
    }

    /** Points the Firestore stand-in at a copy of the sample data whose project document [edit] changed. */
    fun document(source: File = File("stubs/data/firestore/projects/$PROJECT.json"), edit: JsonObject.() -> Unit = {}) {
        base
        val dir = Files.createTempDirectory("firestore").toFile()
        File("stubs/data/firestore").copyRecursively(dir)
        val json = JsonParser.parseString(source.readText()).asJsonObject.apply(edit)
        File(dir, "projects/$PROJECT.json").writeText(json.toString())
        System.setProperty("firestore.dir", dir.path)
    }

    /**
     * Robolectric creates no content provider of the manifest: the host installs Firebase's, as Android would. It also binds the
     * app's own services for real and, as Android, calls no onServiceDisconnected on unbindService.
     */
    fun host() {
        base
        System.setProperty("robolectric.bindRealServices", "true")
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false)
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty())
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "app.talrivik.firebaseinitprovider")
    }

    /** Idles the main looper until [done] holds or the time is up. */
    fun await(millis: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /** The launcher: the splash screen loads the project and hands the main screen's intent on. */
    fun start(): Intent? {
        host()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        await { shadowOf(splash.get()).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /** The main screen for the current document, started with the intent that the splash screen gives. */
    fun main(edit: JsonObject.() -> Unit = {}): ActivityController<AppActivity> {
        document(edit = edit)
        var model: ApplicationModel? = null
        FirebaseFirestore.getInstance().collection("projects").document(PROJECT).get()
            .addOnSuccessListener { model = it.toObject(ApplicationModel::class.java) }
        await { model != null }
        host()
        val intent = AppActivity.newIntent(RuntimeEnvironment.getApplication()).putExtra("bundle_app", model)
        return Robolectric.buildActivity(AppActivity::class.java, intent).setup().also { await(200) { false } }
    }

    /** The screen that the navigation host of [host] shows. */
    fun shown(host: FragmentActivity): Fragment? =
        host.supportFragmentManager.findFragmentById(R.id.fragment_navigation_host)?.childFragmentManager?.primaryNavigationFragment

    /** The texts of the shown views under [view]. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
