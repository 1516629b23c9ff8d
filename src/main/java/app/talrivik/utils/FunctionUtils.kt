package app.talrivik.utils

import android.content.Context
import android.content.pm.PackageManager

object FunctionUtils {

    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * A link for the Facebook app when it is installed, otherwise url unchanged.
     */
    fun getFacebookPageURL(context: Context, url: String, id: String): String = when {
        !isInstalled(context, "com.facebook.katana") -> url
        id.isNotEmpty() -> "fb://page/$id"
        else -> "fb://facewebmodal/f?href=$url"
    }

    // A link for the Twitter app when it is installed, otherwise url unchanged
    fun getTwitterPageURL(context: Context, url: String): String =
        if (isInstalled(context, "com.twitter.android")) "twitter://user?screen_name=${url.trimEnd('/').substringAfterLast('/')}" else url

    // True when the app is missing: the callers then open the link as a website
    fun isYouTubeMissing(context: Context): Boolean = !isInstalled(context, "com.google.android.youtube")

    fun isInstagramMissing(context: Context): Boolean = !isInstalled(context, "com.instagram.android")

    fun addHttp(url: String): String =
        if (url.startsWith("http://", true) || url.startsWith("https://", true)) url else "http://$url"
}
