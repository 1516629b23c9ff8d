/*
 * Contract for one stored boolean flag, plus a call that clears all stored data.
 */
package app.talrivik.data.local.prefs

interface PreferencesHelper {

    fun isDownloadedApp(): Boolean

    fun setDownloadedApp(value: Boolean)

    fun clearAllData()
}
