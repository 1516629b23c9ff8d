/*
 * Stores a single downloaded-app flag in a private SharedPreferences file named by the caller, and
 * can wipe that file.
 */
package app.talrivik.data.local.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class AppPreferencesHelper(context: Context, prefFileName: String) : PreferencesHelper {


    private val mPrefs: SharedPreferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)

    /**
     * Returns false when the key was never written or the file was cleared.
     */
    override fun isDownloadedApp(): Boolean {
        return mPrefs.getBoolean(PREF_KEY_IS_DOWNLOADED_APP, false)
    }

    override fun setDownloadedApp(value: Boolean) {
        mPrefs.edit { putBoolean(PREF_KEY_IS_DOWNLOADED_APP, value) }
    }

    /**
     * Removes every key in this file, not only the flag.
     */
    override fun clearAllData() {
        mPrefs.edit { clear() }
    }

    companion object {

        private const val PREF_KEY_IS_DOWNLOADED_APP = "PREF_KEY_IS_DOWNLOADED_APP"
    }
}
