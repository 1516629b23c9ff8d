/*
 * Shared base for this app's screen fragments. On view creation it locks the host activity to
 * portrait and copies the app name from the argument bundle into the activity toolbar.
 * clickItemInAction routes an action type to one of four things: an audio toggle on AppActivity, a
 * navigation destination, a present dialog, or a Chrome custom tab. Between onStart and onStop the
 * fragment holds a Custom Tabs service connection, but only when a recent enough Chrome is
 * installed; its session is what loadCustomTabForSite uses. The remaining helpers open the dialer,
 * an email client or a social app, falling back to the web screen, and report app, locale and
 * device details.
 */
package app.talrivik.ui.app._base

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import app.talrivik.R
import app.talrivik.models.action.ActionModel
import app.talrivik.models.application.AppInformationModel
import app.talrivik.models.application.content.ContentThemeModel
import app.talrivik.ui.app.AppActivity
import app.talrivik.ui.app.action.present.ActionPresentFragment
import app.talrivik.utils.AppConstants
import app.talrivik.utils.FunctionUtils
import app.talrivik.viewmodel.app._base.BaseAppViewModel
import com.melrolia.library.mvvmlibrary.ui.layout.BaseFragment
import java.util.Locale

/**
 * T is the data-binding type and V the view model; BaseFragment owns inflation and binding, and
 * this class adds navigation and system helpers on top.
 */
abstract class BaseAppFragment<T : ViewDataBinding, V : BaseAppViewModel<*>> : BaseFragment<T, V>() {

    private val CHROME_TAB_PACKAGE_NAME = "com.android.chrome"
    private val CHROME_TARGET_VERSION = 45

    /**
     * Audio URL most recently started by actionToAudio; it starts empty and is never cleared, so
     * it only narrows the stop-or-start choice together with isAudioPlay.
     */
    private var urlCurrentPlay: String = ""

    /**
     * Set when the Custom Tabs service connects and cleared when the service disconnects;
     * mCustomTabsSession is created from it and stays null until that first connection.
     */
    private var mClient: CustomTabsClient? = null
    private var mCustomTabsServiceConnection: CustomTabsServiceConnection? = null
    private var mCustomTabsSession: CustomTabsSession? = null


    /**
     * super builds the view first; initController then touches the activity, and because it runs
     * on every view creation, returning to this fragment re-applies orientation and title.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        initController()

        return view
    }

    override fun onStart() {
        super.onStart()

        // The service is bound only when Chrome qualifies, so onStop's null check is what skips
        // the unbind in the other case.
        if(isCustomTab()) {
            initCustomTab()
        }
    }

    // Releases the connection that onStart bound; the next start binds a new one.
    override fun onStop() {
        super.onStop()
        mCustomTabsServiceConnection?.let { (activity as Context).unbindService(it) }
        // Cleared so that a later onStop with no new binding does not unbind a second time.
        mCustomTabsServiceConnection = null
    }

    private fun initController() {
        activity?.run {
            // Set again each time a view is created, so a subclass that wants another orientation
            // must override it after this runs.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            // An empty name leaves whatever title the toolbar already shows.
            if(getAppInfo().name.isNotEmpty()) {
                val toolbar = findViewById<Toolbar>(R.id.toolbar)
                toolbar.title = getAppInfo().name
            }
        }
    }

    /**
     * Reads arguments → "bundle" → "bundle_info"; if any level is missing it returns a
     * default-constructed model, so callers get a value even without arguments.
     */
    protected fun getAppInfo(): AppInformationModel {
        arguments?.run {
            getBundle("bundle")?.run {
                getParcelable<AppInformationModel>("bundle_info")?.let { info ->
                    return info
                }
            }
        }

        return AppInformationModel()
    }

    /**
     * Same lookup path as getAppInfo but under "bundle_theme", again falling back to a default
     * ContentThemeModel.
     */
    protected fun getAppTheme(): ContentThemeModel {
        arguments?.run {
            getBundle("bundle")?.run {
                getParcelable<ContentThemeModel>("bundle_theme")?.let { theme ->
                    return theme
                }
            }
        }

        return ContentThemeModel()
    }

    protected fun viewItemInApp(key: String, name: String) {
    }

    protected fun clickItemInApp(key: String, name: String) {
    }

    /**
     * Single entry point for tapped content: each enum case hands off to its own handler, and
     * values with no branch do nothing.
     */
    protected fun clickItemInAction(action: AppConstants.ActionType, title: String, desc: String, image: String, to: ActionModel) {
        when(action) {
            AppConstants.ActionType.NONE -> {
                actionToNone()
            }
            AppConstants.ActionType.AUDIO -> {
                actionToAudio(title, desc, image, to)
            }
            AppConstants.ActionType.VIDEO -> {
                actionToVideo(title, to)
            }
            AppConstants.ActionType.YOUTUBE -> {
                actionToYoutube(title, to)
            }
            AppConstants.ActionType.PRESENT -> {
                actionToPresent(title, to)
            }
            AppConstants.ActionType.WEBSITE -> {
                actionToWebSite(title, to)
            }
            AppConstants.ActionType.PDF -> {
                actionToPdf(title, to)
            }
            AppConstants.ActionType.IMAGE -> {
                actionToImage(title, to)
            }
            else -> {

            }
        }
    }

    private fun actionToNone() {

    }

    /**
     * Toggle rule: if audio is playing and the tapped URL equals urlCurrentPlay, it stops;
     * otherwise it records the URL and plays. For example, with "a.mp3" playing, tapping "a.mp3"
     * stops it and tapping "b.mp3" switches tracks. Hosts other than AppActivity get no reaction.
     */
    private fun actionToAudio(title: String, desc: String, image: String, to: ActionModel) {
        activity?.also { activity ->
            if(activity is AppActivity) {
                if(activity.isAudioPlay && to.audio == urlCurrentPlay) {
                    activity.stopAudioPlayer()
                } else {
                    urlCurrentPlay = to.audio
                    activity.setupAudioPlayer(to.audio, title, desc, image, playWhenReady = true)
                }
            }
        }
    }

    private fun actionToVideo(title: String, to: ActionModel) {
        activity?.also { activity ->
            if(activity is AppActivity) {
                // Running audio is stopped before the video screen opens; navigation itself
                // happens whatever the host activity type.
                if (activity.isAudioPlay) {
                    activity.stopAudioPlayer()
                }
            }

            val bundle = Bundle().apply {
                putString("bundle_action_title", title)
                putString("bundle_action_to", to.video)
            }

            val navController = Navigation.findNavController(activity, R.id.fragment_navigation_host)
            navController.navigate(R.id.actionVideoFragment, bundle, AppConstants.optionAnimSlide)
        }
    }

    private fun actionToYoutube(title: String, to: ActionModel) {
        // Navigation happens only when "bundle_info" is present in the arguments, because its
        // color is forwarded to the YouTube screen.
        arguments?.getBundle("bundle")?.getParcelable<AppInformationModel>("bundle_info")?.let { appInfo ->
            activity?.also { activity ->
                val bundle = Bundle().apply {
                    putString("bundle_action_title", title)
                    putParcelableArrayList("bundle_action_to", to.youtubes)
                    putParcelable("bundle_info_color", appInfo.color)
                }

                val navController = Navigation.findNavController(activity, R.id.fragment_navigation_host)
                navController.navigate(R.id.actionYoutubeFragment, bundle, AppConstants.optionAnimSlide)
            }
        }
    }

    private fun actionToPresent(title: String, to: ActionModel) {
        // Instead of navigating, it shows ActionPresentFragment as a dialog through the activity's
        // support fragment manager, passing the whole app info along; again nothing happens
        // without "bundle_info".
        arguments?.getBundle("bundle")?.getParcelable<AppInformationModel>("bundle_info")?.let { appInfo ->
            activity?.also { activity ->
                val bundle = Bundle().apply {
                    putString("bundle_action_title", title)
                    putParcelableArrayList("bundle_action_to", to.presents)
                    putParcelable("bundle_info", appInfo)
                }
                ActionPresentFragment.newInstance(bundle).also { fragment ->
                    fragment.show(activity.supportFragmentManager, fragment.tag)
                }
            }
        }
    }

    private fun actionToWebSite(title: String, to: ActionModel) {
        activity?.also { activity ->
            if(isCustomTab()) {
                loadCustomTabForSite(to.web)
            } else {
                val bundle = Bundle().apply {
                    putString("bundle_action_title", title)
                    putString("bundle_action_to", to.web)
                }

                val navController = Navigation.findNavController(activity, R.id.fragment_navigation_host)
                navController.navigate(R.id.actionWebsiteFragment, bundle, AppConstants.optionAnimSlide)
            }
        }
    }

    private fun actionToPdf(title: String, to: ActionModel) {
        activity?.also { activity ->
            val bundle = Bundle().apply {
                putString("bundle_action_title", title)
                putString("bundle_action_file_path", title)
                putString("bundle_action_to", to.pdf)
            }

            val navController = Navigation.findNavController(activity, R.id.fragment_navigation_host)
            navController.navigate(R.id.actionPdfFragment, bundle, AppConstants.optionAnimSlide)
        }
    }

    private fun actionToImage(title: String, to: ActionModel) {
        activity?.also { activity ->
            val bundle = Bundle().apply {
                putString("bundle_action_title", title)
                putString("bundle_action_to", to.image)
            }

            val navController = Navigation.findNavController(activity, R.id.fragment_navigation_host)
            navController.navigate(R.id.actionImageFragment, bundle, AppConstants.optionAnimSlide)
        }
    }

    protected fun getOsSystem():String {
        return "android"
    }

    /**
     * Same custom-tab-or-web-screen choice as actionToWebSite, but for a raw URL; an empty URL is
     * ignored. The social helpers below use it as their browser fallback.
     */
    protected fun gotoWebSite(url: String, title: String) {
        activity?.let { activity ->
            if(url.isNotEmpty()) {
                if(isCustomTab()) {
                    loadCustomTabForSite(url)
                } else {
                    val bundle = Bundle().apply {
                        putString("bundle_action_title", title)
                        putString("bundle_action_to", url)
                    }

                    val navController = Navigation.findNavController(activity, R.id.fragment_navigation_host)
                    navController.navigate(R.id.actionWebsiteFragment, bundle, AppConstants.optionAnimSlide)
                }
            }
        }
    }

    protected fun gotoEmail(email: String, subject: String = "", body: String = "") {
        activity?.also { activity ->
            if(email.isNotEmpty()) {
                val emailIntent = Intent(Intent.ACTION_SEND)
                // The message/rfc822 type limits the handlers offered to email-capable apps;
                // subject and body extras are added only when non-empty.
                emailIntent.type = "message/rfc822"
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                if(subject.isNotEmpty()) {
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                }
                if(body.isNotEmpty()) {
                    emailIntent.putExtra(Intent.EXTRA_TEXT, body)
                }

                try {
                    activity.startActivity(emailIntent)
                } catch (ex: ActivityNotFoundException) {
                    // When no activity can handle the send intent, the user gets a short toast
                    // instead of a crash.
                    Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    protected fun gotoPhone(phone: String) {
        activity?.let { activity ->
            if(phone.isNotEmpty()) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call; fromParts encodes the number, so "0812345678" becomes tel:0812345678.
                activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
            }
        }
    }

    protected fun gotoFacebook(url: String, id: String = "") {
        activity?.also { activity ->
            val facebookUrl = FunctionUtils.getFacebookPageURL(activity, url, id)
            // The code treats a result equal to the input URL as the signal to use the website
            // fallback; any other result is opened as an app deep link in a new task.
            if (facebookUrl == url) {
                gotoWebSite(url, "Facebook")
            } else {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.parse(facebookUrl)
                }

                activity.startActivity(intent)
            }
        }
    }

    protected fun gotoTwitter(url: String) {
        activity?.also { activity ->
            val twitterUrl = FunctionUtils.getTwitterPageURL(activity, url)
            // Same fallback rule as gotoFacebook: an unchanged URL goes to the website path.
            if (twitterUrl == url) {
                gotoWebSite(url, "Twitter")
            } else {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.parse(twitterUrl)
                }

                activity.startActivity(intent)
            }
        }
    }

    protected fun gotoYoutube(url: String) {
        activity?.also { activity ->
            if (FunctionUtils.isYouTubeMissing(activity)) {
                gotoWebSite(url, "YouTube")
            } else {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.parse(url)
                }

                activity.startActivity(intent)
            }
        }
    }

    protected fun gotoInstagram(url: String) {
        activity?.also { activity ->
            if (FunctionUtils.isInstagramMissing(activity)) {
                gotoWebSite(url, "Instagram")
            } else {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.parse(url)
                }

                activity.startActivity(intent)
            }
        }
    }

    protected fun gotoLine(url: String) {
        // Line links always go to the website path, with no app check.
        gotoWebSite(url, "Line")
    }

    // Custom tabs are used only when the installed Chrome's major version is at least CHROME_TARGET_VERSION
    private fun isCustomTab(): Boolean {
        var customTab = false

        context?.also {
            try {
                // The major version is the text before the first dot, so "120.0.6099.43" gives
                // 120, which passes 45, while "44.0" fails. A missing Chrome package, a
                // non-numeric prefix or any other exception is swallowed and leaves the result
                // false.
                var versionCustomTab = it.packageManager.getPackageInfo(CHROME_TAB_PACKAGE_NAME, 0).versionName
                if(versionCustomTab.contains(".")) {
                    val index = versionCustomTab.indexOf('.')
                    versionCustomTab = versionCustomTab.substring(0, index)
                }

                if(versionCustomTab.toInt() >= CHROME_TARGET_VERSION) {
                    customTab = true
                }
            } catch (e: Exception) {
            }
        }

        return customTab
    }

    private fun initCustomTab() {
        mCustomTabsServiceConnection = object : CustomTabsServiceConnection() {
            // On connect it warms up the browser process and opens a session with no callback;
            // loadCustomTabForSite uses that session for its intents.
            override fun onCustomTabsServiceConnected(componentName: ComponentName, customTabsClient: CustomTabsClient) {
                mClient = customTabsClient
                mClient?.warmup(0L)
                mCustomTabsSession = mClient?.newSession(null)
            }

            // Only the client is dropped here; the previously created session reference is kept.
            override fun onServiceDisconnected(name: ComponentName) {
                mClient = null
            }
        }

        // Binds to Chrome specifically, and the resulting connection is the one onStop unbinds.
        CustomTabsClient.bindCustomTabsService(activity as Context, CHROME_TAB_PACKAGE_NAME, mCustomTabsServiceConnection!!)
    }

    private fun loadCustomTabForSite(url: String) {
        context?.also { context ->
            val builder = CustomTabsIntent.Builder(mCustomTabsSession)
                .setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
                .setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right)
                .setToolbarColor(Color.parseColor(getAppInfo().color.status))
                .setShowTitle(true)
                .setCloseButtonIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_arrow_back_24dp))

            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(activity as Context, Uri.parse(FunctionUtils.addHttp(url)))

            // A shared flag in AppConstants is set after every custom-tab launch; nothing here
            // resets it.
            AppConstants.IS_ACTION_CHROME_WEB_VIEW = true
        }
    }

    protected fun getAppName(): String {
        return getString(R.string.app_name)
    }

    /**
     * Returns the installed package's version name, or "" when the fragment has no activity.
     */
    protected fun getAppVersionName(): String {
        activity?.run {
            return packageManager.getPackageInfo(packageName, 0).versionName
        }

        return ""
    }

    protected fun getAppVersionCode(): Int {
        activity?.run {
            // From API 28 it reads longVersionCode and keeps only its low 32 bits through toInt;
            // older releases use the deprecated int versionCode. Without an activity it returns 0.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageManager.getPackageInfo(packageName, 0).longVersionCode.toInt()
            } else {
                packageManager.getPackageInfo(packageName, 0).versionCode
            }
        }

        return 0
    }

    protected fun getOsVersionRelease(): String {
        return Build.VERSION.RELEASE
    }

    protected fun getOsVersionSDK(): Int {
        return Build.VERSION.SDK_INT
    }

    protected fun getLocaleLanguage(): String {
        val locale = Locale.getDefault()

        return locale.language
    }

    protected fun getLocaleDisplay(): String {
        val locale = Locale.getDefault()

        return locale.displayLanguage
    }

    /**
     * A null or empty country from the default locale falls back to "TH".
     */
    protected fun getLocaleRegional(): String {
        val locale = Locale.getDefault()
        val country = locale.country

        return if (country == null || country == "") "TH" else country
    }

    protected fun getDeviceModel(): String {
        return Build.MODEL
    }

    protected fun getDeviceManufacturer(): String {
        return Build.MANUFACTURER
    }

    protected fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // When the model already begins with the manufacturer's name, compared ignoring case, only
        // the model is shown. For example, "samsung" with "samsung SM-X" gives "Samsung SM-X",
        // while "Google" with "Pixel 7" gives "Google Pixel 7".
        return if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    /**
     * Upper-cases only the first character and leaves the rest unchanged; null or empty input
     * returns "".
     */
    private fun capitalize(s: String?): String {
        if (s == null || s.isEmpty()) {
            return ""
        }
        val first = s[0]
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first).toString() + s.substring(1)
        }
    }
}
