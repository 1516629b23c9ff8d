/*
 * Both setters build a Locale from the code, make it the process default and write it into the
 * given context's resource configuration. They then return that same context, changed in place.
 * setNewLocale stores the code first, so later setLocale calls reapply it.
 */
package app.talrivik.utils.manager

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

/**
 * Keeps the chosen language in preferences and applies it to a context's resources.
 */
class LocaleManager(context: Context) {

    private val mPrefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    fun setLocale(c: Context): Context = updateResources(c, getLanguage())

    fun setNewLocale(c: Context, language: String): Context {
        // apply writes to disk later but updates the in-memory value at once, so getLanguage sees
        // it immediately.
        mPrefs.edit().putString(LANGUAGE_KEY, language).apply()
        return updateResources(c, language)
    }

    // The device language until one is chosen
    fun getLanguage(): String = mPrefs.getString(LANGUAGE_KEY, null) ?: Locale.getDefault().language

    @Suppress("DEPRECATION")
    private fun updateResources(c: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(c.resources.configuration)
        config.setLocale(locale)
        c.resources.updateConfiguration(config, c.resources.displayMetrics)
        return c
    }

    companion object {
        private const val PREF_FILE_NAME = "locale"
        private const val LANGUAGE_KEY = "language_key"
    }
}
