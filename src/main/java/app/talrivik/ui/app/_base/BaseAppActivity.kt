/*
 * Base activity for app screens that reads the launching ApplicationModel from the intent extras
 * and opens outside destinations: websites, email, the dialer, social apps and the Play Store. On
 * each start it checks whether Chrome is installed at major version 45 or later. If so, it binds a
 * custom tabs service and keeps the connection, client and session in shared fields, which onStop
 * releases. gotoWebSite then opens a custom tab with that session, or otherwise navigates to an
 * in-app website fragment. The social helpers fall back to gotoWebSite when the target app is not
 * available. It also exposes app version, OS, locale and device details.
 */
package app.talrivik.ui.app._base

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation

import app.talrivik.R
import app.talrivik.models.ApplicationModel
import app.talrivik.models.application.AppInformationModel
import app.talrivik.models.application.content.ContentThemeModel
import app.talrivik.utils.AppConstants
import app.talrivik.utils.FunctionUtils
import app.talrivik.viewmodel.app._base.BaseAppViewModel

import com.melrolia.library.mvvmlibrary.listener.interfaces.FragmentListener
import com.melrolia.library.mvvmlibrary.ui.layout.BaseActivity

import java.util.Locale

/**
 * Abstract Class Base All Activity
 */
abstract class BaseAppActivity<T : ViewDataBinding, V : BaseAppViewModel<*>> : BaseActivity<T, V>(),
    FragmentListener {

    /**
     * Package that isCustomTab checks for and initCustomTab binds to.
     */
    private val CHROME_TAB_PACKAGE_NAME = "com.android.chrome"
    private val CHROME_TARGET_VERSION = 45

    /**
     * Set by initCustomTab and cleared in onStop. mClient and mCustomTabsSession are filled only
     * once the service connects, so a tab launched before that gets a null session, which
     * CustomTabsIntent.Builder accepts.
     */
    private var mCustomTabsServiceConnection: CustomTabsServiceConnection? = null
    private var mClient: CustomTabsClient? = null
    private var mCustomTabsSession: CustomTabsSession? = null

    /**
     * The Chrome check runs on every start, so installing or updating Chrome between visits
     * changes which path gotoWebSite takes next time.
     */
    override fun onStart() {
        super.onStart()
        if (isCustomTab()) {
            initCustomTab()
        }
    }

    // Releases the connection that onStart bound; the next start binds a new one.
    override fun onStop() {
        super.onStop()
        mCustomTabsServiceConnection?.let { unbindService(it) }
        mCustomTabsServiceConnection = null
    }

    /**
     * Returns the info of the ApplicationModel passed under the "bundle_app" extra, or a new empty
     * AppInformationModel when there are no extras or that key holds nothing.
     */
    protected fun getAppInfo():AppInformationModel {
        if(intent.extras != null){
            val bundleApplication:ApplicationModel?= intent.extras!!.getParcelable("bundle_app")
            if(bundleApplication != null){
                return bundleApplication.info

            }

        }
        return AppInformationModel()
    }

    /**
     * Uses content.theme to select the matching entry of content.themes, and falls back to a new
     * empty ContentThemeModel when no ApplicationModel was passed.
     */
    protected fun getAppTheme():ContentThemeModel {
        if(intent.extras != null){
            val bundleApplication:ApplicationModel?= intent.extras!!.getParcelable("bundle_app")
            if(bundleApplication != null){
                return bundleApplication.content.themes[bundleApplication.content.theme]
            }

        }
        return ContentThemeModel()
    }


    /**
     * Does nothing for an empty url. With custom tabs the title is ignored; otherwise title and
     * url travel as "bundle_action_title" and "bundle_action_to" to actionWebsiteFragment, which
     * needs the fragment_navigation_host nav host in this activity's layout.
     */
    protected  fun gotoWebSite(url:String,title:String){
        if(url.isNotEmpty()) {
            if(isCustomTab()){
                loadCustomTabForSite(url)
            }else{
                val paramsBundle = Bundle()
                paramsBundle.putString("bundle_action_title",title)
                paramsBundle.putString("bundle_action_to",url)
                val navController = Navigation.findNavController(this, R.id.fragment_navigation_host)
                navController.navigate(R.id.actionWebsiteFragment, paramsBundle, AppConstants.optionAnimSlide)
            }
        }
    }

    /**
     * The "message/rfc822" type limits the chooser to email apps, subject and body are attached
     * only when non-empty, and a missing handler shows a short toast instead of throwing.
     */
    protected fun gotoEmail(email:String ,subject:String = "" ,body:String = "") {
        if (email.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            if (subject.isNotEmpty()) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            if (body.isNotEmpty()) intent.putExtra(Intent.EXTRA_TEXT, body)
            try {
                startActivity(intent)
            } catch (ex: android.content.ActivityNotFoundException) {
                Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Opens the dialer prefilled through a tel: URI and does not place the call itself.
     */
    protected fun gotoPhone(phone:String) {
        if(phone.isNotEmpty()) {
            val callDial = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
            startActivity(callDial)
        }
    }

    /**
     * When getFacebookPageURL gives back the same url, the page opens through gotoWebSite titled
     * "Facebook". Any other result is sent to ACTION_VIEW in a new task.
     */
    protected fun gotoFacebook(url:String ,id:String = "") {
        val facebookUrl = FunctionUtils.getFacebookPageURL(this, url ,id)
        return if (facebookUrl == url) {
            gotoWebSite(url,"Facebook")
        } else{
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.data = Uri.parse(facebookUrl)
            startActivity(intent)
        }
    }

    /**
     * Same rule as gotoFacebook, using getTwitterPageURL and the title "Twitter".
     */
    protected fun gotoTwitter(url:String) {
        val twitterUrl = FunctionUtils.getTwitterPageURL(this, url)
        return if (twitterUrl == url) {
            gotoWebSite(url,"Twitter")
        } else{
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse(twitterUrl)
            startActivity(intent)
        }
    }

    protected fun gotoYoutube(url:String) {
        // When isYouTubeMissing is true, the url opens as a website. Otherwise it goes to ACTION_VIEW.
        return if (FunctionUtils.isYouTubeMissing(this)) {
            gotoWebSite(url,"YouTube")
        } else{
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }

    }

    protected fun gotoInstagram(url:String) {
        return if (FunctionUtils.isInstagramMissing(this)) {
            gotoWebSite(url,"Instagram")
        } else{
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.data = Uri.parse(url)
            startActivity(intent)

        }
    }

    /**
     * Uses the market: scheme for the given package, and shows a long toast when no app can handle
     * it.
     */
    protected fun gotoGooglePlayMarket(appPackageName:String){
        val uri: Uri = Uri.parse("market://details?id=$appPackageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
        }

    }

    protected fun gotoLine(url:String) {
        gotoWebSite(url,"Line")
    }

    /**
     * Returns false when baseContext is null, Chrome is not installed, or versionName cannot be
     * parsed, since every exception is caught. Example: "72.0.3626.105" yields 72, and 72 >= 45
     * gives true.
     */
    private fun isCustomTab():Boolean{
        var currentVersion:Int
        if(baseContext != null) {
            try {
                val info = baseContext.packageManager.getPackageInfo(CHROME_TAB_PACKAGE_NAME, 0)
                val version:String  = info.versionName
                // Only the major part of the Chrome version is compared
                currentVersion = (if(version.contains(".")) version.substring(0,version.indexOf('.')) else version).toInt()
                return currentVersion >= CHROME_TARGET_VERSION
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }

    private fun initCustomTab(){
        // Warms up the client and creates a session as soon as the service connects. On disconnect
        // only mClient is cleared, so later tabs keep the old session.
        mCustomTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(componentName: ComponentName, customTabsClient: CustomTabsClient) {
                mClient = customTabsClient
                mClient?.warmup(0L)
                mCustomTabsSession = mClient?.newSession(null)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                mClient = null
            }
        }

        // The non-null assertion holds because the connection was assigned just above.
        CustomTabsClient.bindCustomTabsService(this, CHROME_TAB_PACKAGE_NAME, mCustomTabsServiceConnection!!)
    }

    private fun loadCustomTabForSite(url:String) {
        // The toolbar colour comes from getAppInfo().color.status through Color.parseColor, so it
        // must be a colour string such as "#RRGGBB". The url goes through FunctionUtils.addHttp
        // before launch.
        val intent = CustomTabsIntent.Builder(mCustomTabsSession)
            .setStartAnimations(this, R.anim.slide_in_right,R.anim.slide_out_left)
            .setExitAnimations(this, R.anim.slide_in_left,R.anim.slide_out_right)
            .setToolbarColor(Color.parseColor(getAppInfo().color.status))
            .setShowTitle(true)
            .setCloseButtonIcon(BitmapFactory.decodeResource(this.resources, R.drawable.ic_arrow_back_24dp))
            .build()
        intent.launchUrl(this,Uri.parse(FunctionUtils.addHttp(url)))
    }

    protected fun getAppName(): String {
        return this.getString(R.string.app_name)
    }

    protected  fun getAppVersionName(): String {
        return this.packageManager.getPackageInfo(this.packageName, 0).versionName
    }

    /**
     * From Android P on, the long version code is truncated to Int; older releases read the
     * deprecated versionCode field.
     */
    protected  fun getAppVersionCode(): Int {
        val pInfo = this.packageManager.getPackageInfo(this.packageName, 0)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            pInfo.longVersionCode.toInt()
        else
            pInfo.versionCode
    }

    protected  fun getOsSystem(): String {
        return "android"
    }

    protected  fun getOsVersionRelease(): String {
        return Build.VERSION.RELEASE
    }

    protected  fun getOsVersionSDK(): Int {
        return Build.VERSION.SDK_INT
    }

    protected  fun getLocaleLanguage(): String {
        return Locale.getDefault().language
    }

    protected  fun getLocaleDisplay(): String {
        return Locale.getDefault().displayLanguage
    }

    protected  fun getLocaleRegional(): String {
        val regional = Locale.getDefault().country
        // Falls back to "TH" when the default locale has no country.
        return if (regional != null && regional != "") regional else "TH"
    }

    protected  fun getDeviceModel(): String {
        return Build.MODEL
    }

    protected  fun getDeviceManufacturer(): String {
        return Build.MANUFACTURER
    }

    /**
     * Avoids repeating the maker when the model already starts with it, compared
     * case-insensitively. Example: "samsung" with "SM-G960F" gives "Samsung SM-G960F", while
     * "Google" with "Google Pixel" gives "Google Pixel".
     */
    protected  fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return this.capitalize(model)
        } else {
            return this.capitalize(manufacturer) + " " + model
        }
    }

    /**
     * Returns "" for null or empty input, leaves the string unchanged when its first character is
     * already upper case, and otherwise upper-cases only that first character.
     */
    private fun capitalize(str: String?): String {
        if (str == null || str.isEmpty()) {
            return ""
        }
        val first = str[0]
        if (Character.isUpperCase(first)) {
            return str
        }
        return Character.toUpperCase(first).toString() + str.substring(1)
    }



}
