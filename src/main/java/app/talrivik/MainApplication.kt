/*
 * Sets up process-wide state at startup. The platform calls attachBaseContext before onCreate, and
 * that method builds the shared LocaleManager and wraps the base context in its locale. onCreate
 * then stores the project id and turns on Firestore's offline cache.
 */
package app.talrivik

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.multidex.MultiDex
import app.talrivik.utils.AppConstants
import app.talrivik.utils.manager.LocaleManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.iid.FirebaseInstanceId
import com.melrolia.library.mvvmlibrary.utils.Contexter

class MainApplication : Application() {

    companion object {
        lateinit var localeManager: LocaleManager
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before any AnalyticRepository is built, since its preferences are keyed by this
        // id.
        AppConstants.PROJECT_ID = resources.getString(R.string.app_project_id)
        Contexter.instance.init(applicationContext)

        // Firebase
        FirebaseFirestore.getInstance().firestoreSettings = FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true).build()
    }

    override fun attachBaseContext(newBase: Context) {
        localeManager = LocaleManager(newBase)
        super.attachBaseContext(localeManager.setLocale(newBase))
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change such as rotation can bring back the system locale, so the saved
        // locale is applied again here.
        localeManager.setLocale(this)
    }

    private fun getFirebaseToken() {
        FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.w("TOKEN", "getInstanceId failed", task.exception)
                    }
                }
    }
}
