/*
 * Describes analytics requests for Fuel. The base class fixes everything except the path: a POST
 * to the project's analytics URL, with device and locale parameters, no body and no headers. The
 * two object subclasses only choose the final path segment. Every value is a getter, so the model,
 * OS version and locale are read again each time a request reads them.
 */
package app.talrivik.data.network.api

import android.os.Build
import android.util.Log
import app.talrivik.data.network.api._base.BaseRouting
import com.github.kittinunf.fuel.core.Method
import java.util.Locale

sealed class AnalyticRouting : BaseRouting() {

    override val basePath: String
        get() {
            // Rebuilt and logged on every read of basePath rather than stored once.
            val url = "$functionsBase/analytics/${projectID}"
            Log.d("Check", "Analytic URL $url")
            return url
        }

    override val method: Method
        get() = Method.POST

    /**
     * Example: on a Pixel running Android 13 with default locale en_US, the parameters are
     * mo=Pixel, os=android, osv=13, lang=en and reg=US.
     */
    override val params: List<Pair<String, String>>
        get() = listOf("mo" to deviceModel, "os" to osSystem, "osv" to osVersionRelease, "lang" to localeLanguage, "reg" to localeRegional)

    private val osVersionRelease get() = Build.VERSION.RELEASE

    private val localeLanguage get() = Locale.getDefault().language

    // Falls back to "TH" when the default locale has no country
    private val localeRegional get() = Locale.getDefault().country.run {  if (this == null || this == "") "TH" else this }

    private val deviceModel get() = Build.MODEL

    private val osSystem get() = "android"

    override val body: String?
        get() = null

    override val headers: Map<String, Collection<String>>?
        get() = null

    /**
     * Sent by AnalyticApi.onDownloadedApp.
     */
    object DownloadAnalytic : AnalyticRouting() {

        override val path: String
            get() = "download"

    }

    /**
     * Sent by AnalyticApi.onOpenApp.
     */
    object OpenAnalytic : AnalyticRouting() {

        override val path: String
            get() = "open"

    }

}
