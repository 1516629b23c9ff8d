/*
 * Hosts the themed single-activity shell of the app: the navigation graph, the side drawer, the
 * launch and banner ads, and a small media player bar. It reads its configuration from the
 * ApplicationModel parcelable stored under "bundle_app" in the launching intent. onCreate wires
 * the view model, the graph (its start destination is chosen by theme index), the drawer and the
 * player intent, and onCreated styles the toolbar and installs click handling. Fragments call
 * setupAudioPlayer or setupVideoPlayer. startAudioPlayer and stopAudioPlayer then start, bind,
 * unbind and stop AudioPlayerService through the connection. The fields isAudioPlay, mediaIsAudio,
 * showPlayerWhenStart and hidePlayerWhenStop carry player state between these calls.
 */
package app.talrivik.ui.app

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavArgument
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.NavigationUI
import androidx.viewpager.widget.ViewPager

import app.talrivik.BR
import app.talrivik.R
import app.talrivik.data.AnalyticRepository
import app.talrivik.MainApplication
import app.talrivik.databinding.SlideNavMenuHeaderBinding
import app.talrivik.media.AudioPlayerService
import app.talrivik.models.ApplicationModel
import app.talrivik.models.MediaDescriptionModel
import app.talrivik.models.application.ads.AdsDataModel
import app.talrivik.models.application.information.InformationColorModel
import app.talrivik.models.application.launch.LaunchDataModel
import app.talrivik.ui.app._base.BaseAppActivity
import app.talrivik.ui.app._base.BaseThemeFragment
import app.talrivik.ui.app.advertising.AdsBannerViewPagerAdapter
import app.talrivik.ui.app.advertising.AppInterstitialActivity
import app.talrivik.ui.app.advertising.LaunchViewPagerAdapter
import app.talrivik.databinding.ActivityAppBinding
import app.talrivik.utils.AppConstants
import app.talrivik.utils.ColorUtil
import app.talrivik.view.Ratio8Per1ViewPager
import app.talrivik.viewmodel.app.AppViewModel
import app.talrivik.viewmodel.app.AppViewModelFactory

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.melrolia.library.fontawesomepro.FontAwesomeProDrawable
import com.melrolia.library.fontawesomepro.FontAwesomeProTextView

import java.util.ArrayList
import java.util.Collections
import java.util.Locale

/**
 * Acts as the navigator for AppViewModel and as the single click, drawer-item and ViewPager page
 * listener for the launch and banner pagers.
 */
class AppActivity : BaseAppActivity<ActivityAppBinding, AppViewModel>(), AppNavigator,
    View.OnClickListener, NavigationView.OnNavigationItemSelectedListener, ViewPager.OnPageChangeListener {

    /**
     * Holds the binder received in onServiceConnected and is cleared in onServiceDisconnected. It
     * stays null from bindService until the connection callback arrives. startAudioPlayer and
     * stopAudioPlayer test it to decide whether a binding must be torn down.
     */
    private var bindService: IBinder? = null
    /**
     * Assigned in initMediaPlayer during onCreate. setupMediaPlayer adds the media extra to it, so
     * it must be initialised before any player method runs.
     */
    private lateinit var intentAudioPlayer: Intent
    /**
     * Set by setupMediaPlayer. onClick reads its title and url when opening the video fragment; if
     * no media was set up, both bundle strings are null.
     */
    private var mediaDetail: MediaDescriptionModel? = null
    /**
     * Toggled only by startMediaPlayerIcon and stopMediaPlayerIcon. The play_pause click uses it
     * to choose between starting and stopping.
     */
    var isAudioPlay: Boolean = false
    /**
     * True after setupAudioPlayer and false after setupVideoPlayer. It decides whether play_pause
     * toggles the service or navigates to the video fragment.
     */
    private var mediaIsAudio: Boolean = true
    /**
     * When true, startMediaPlayerIcon makes the player bar visible.
     */
    private var showPlayerWhenStart: Boolean = true
    /**
     * When true, stopMediaPlayerIcon hides the player bar. The end-of-playback listener forces it
     * back to true.
     */
    private var hidePlayerWhenStop: Boolean = true
    /**
     * Cache for getViewModel so that every call returns the same instance.
     */
    private var mViewModel: AppViewModel? = null
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var mDrawerLayout: DrawerLayout

    /**
     * On connect, stores the binder. If the binder is the audio service binder, it listens to its
     * ExoPlayer. When playback reaches STATE_ENDED, the listener sets hidePlayerWhenStop before
     * calling stopAudioPlayer, so the bar is hidden at the end of a track even if setup asked to
     * keep it.
     */
    private val connection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            this@AppActivity.bindService = service
            if (service is AudioPlayerService.AudioServiceBinder) {
                service.getExoPlayerInstance().addListener(object : Player.EventListener {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        if (playbackState == Player.STATE_ENDED) {
                            hidePlayerWhenStop = true
                            stopAudioPlayer()
                        }
                    }
                })
            }
        }

        // Android calls this when the connection to the service is lost; the stored binder is
        // dropped.
        override fun onServiceDisconnected(name: ComponentName) {
            this@AppActivity.bindService = null
        }
    }

    /**
     * The generated binding variable id of the view model.
     */
    override fun getBinding(): Int {
        // data binding variable id
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_app
    }

    /**
     * Builds the view model once through ViewModelProviders, using a factory that supplies an
     * AnalyticRepository for this context, and returns the cached instance afterwards.
     */
    override fun getViewModel(): AppViewModel {
        if (mViewModel != null)
            return mViewModel as AppViewModel
        mViewModel = ViewModelProviders.of(
            this,
            AppViewModelFactory(AnalyticRepository.newInstance(this))
        ).get(AppViewModel::class.java)
        return mViewModel as AppViewModel
    }

    /**
     * Order matters here. initNavigationHost must set the graph before initNavigationDrawer reads
     * navController.graph, because NavController throws if the graph is read before one is set.
     * The view model gets its navigator and is registered as a lifecycle observer before any of
     * that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().setNavigator(this)
        mViewModel?.let { lifecycle.addObserver(it) }
        initNavigationHost()
        initNavigationUp()
        initNavigationDrawer()
        initMediaPlayer()
    }

    /**
     * Toolbar setup runs before initTitleToolbar, so the support action bar exists when the
     * pre-Lollipop branch colours it. initController then attaches the play/pause handler and
     * hides the player bar.
     */
    override fun onCreated(savedInstanceState: Bundle?) {
        initToolbar()
        initTitleToolbar()
        initController()
    }

    /**
     * Logs the open-application analytic on each start, except one start right after the flag was
     * raised. For example, with the flag true the event is skipped and the flag is reset, so the
     * next onStart logs again.
     */
    override fun onStart() {
        super.onStart()
        if (!AppConstants.IS_ACTION_CHROME_WEB_VIEW) {
            getViewModel().onAnalyticOpenApplication()
        }
        AppConstants.IS_ACTION_CHROME_WEB_VIEW = false
    }

    /**
     * Builds the AppBarConfiguration used by onSupportNavigateUp, installs the toolbar, and, when
     * an ApplicationModel is present, colours the drawer and its menu and starts the launch and
     * banner ad pagers.
     */
    private fun initNavigationDrawer() {
        val navController =
            Navigation.findNavController(this, R.id.fragment_navigation_host)
        mDrawerLayout = dataBinding.drawerLayout
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setDrawerLayout(mDrawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
        dataBinding.navigationView.setNavigationItemSelectedListener(this)
        var navigationView: NavigationView = dataBinding.navigationView
        navigationView.isVerticalScrollBarEnabled = false
        // Turns off the scrollbar on every direct child of the NavigationView, which includes its
        // internal menu list.
        val childs = dataBinding.navigationView.childCount
        for ((i) in (0 until childs).withIndex()) {
            val navMenuItemView = dataBinding.navigationView.getChildAt(i)
            navMenuItemView.isVerticalScrollBarEnabled = false
        }
        // Binding the header here is what lets renderMenuIcons later fetch it with
        // DataBindingUtil.getBinding; without this bind that call returns null and the header
        // title keeps its colour.
        val slideNavMenuHeaderBinding: SlideNavMenuHeaderBinding? =
            DataBindingUtil.bind(dataBinding.navigationView.getHeaderView(0))
        setSupportActionBar(dataBinding.toolbar)
        setupActionBarWithNavController(navController, appBarConfiguration)
        NavigationUI.setupActionBarWithNavController(
            this,
            navController,
            mDrawerLayout
        )
        // Everything below needs the ApplicationModel; without the extra, only the navigation
        // wiring above is applied.
        if (this.intent.extras != null) {
            var appModel =
                this.intent.extras!!.getParcelable("bundle_app") as ApplicationModel?
            if (appModel != null) {
                dataBinding.navigationView.setBackgroundColor(Color.parseColor(appModel.info.color.background))
                // A dark drawer background gets the light item background, and a light one gets
                // the dark item background.
                if (ColorUtil.isDarken(Color.parseColor(appModel.info.color.background))) {
                    dataBinding.navigationView.setItemBackgroundResource(R.drawable.bg_drawer_menu_item_light)
                } else {
                    dataBinding.navigationView.setItemBackgroundResource(R.drawable.bg_drawer_menu_item_dark)
                }
                // Icons are matched to top-level menu items by position, so this order must follow
                // the menu resource. The menu must not have more than these twelve top-level
                // items, because each item is indexed into the array.
                val fontIcons = intArrayOf(
                    R.string.fa_comment_alt_lines,
                    R.string.fa_music,
                    R.string.fa_language,
                    R.string.fa_share_all,
                    R.string.fa_user_astronaut,
                    R.string.fa_mobile_android,
                    R.string.fa_life_ring,
                    R.string.fa_compass,
                    R.string.fa_smile,
                    R.string.fa_brackets_curly,
                    R.string.fa_exchange_alt,
                    R.string.fa_sign_out
                )
                // True when any entry of the active theme has an AUDIO or VIDEO action. For
                // example, a theme whose entries include one AUDIO action gives true. The result
                // decides whether the sound-quality switch is shown.
                var isMenuAudio = false
                // Any theme other than 0 to 5 shows theme 1, as in initNavigationHost.
                for (data in appModel.content.themes[if (appModel.content.theme in 0..5) appModel.content.theme else 1].data) {
                    isMenuAudio = isMenuAudio || when (AppConstants.ActionType.fromIndex(data.action)) {
                        AppConstants.ActionType.AUDIO, AppConstants.ActionType.VIDEO -> {
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
                renderMenuIcons(
                    appModel.info.color,
                    isMenuAudio,
                    dataBinding.navigationView.menu,
                    fontIcons,
                    FontAwesomeProDrawable.FontAwesomeType.SOLID
                )
                // Ads in action
                dataBinding.launchClose.setOnClickListener(this)
                // RANDOM shuffles the launch list in place before the adapter sees it. Frequency
                // NONE leaves auto-scroll off. Any other frequency scrolls every duration × 1000,
                // so a duration of 5 gives 5000, and loops only for ALWAY.
                if (appModel.launch.on) {
                    when (AppConstants.AdsCondition.fromIndex(appModel.launch.condition)) {
                        AppConstants.AdsCondition.RANDOM -> {
                            Collections.shuffle(appModel.launch.data)
                        }
                        else -> {
                        }
                    }


                    when (AppConstants.AdsFrequency
                        .fromIndex(appModel.launch.frequency)) {
                        AppConstants.AdsFrequency.NONE -> {

                        }
                        else -> {
                            dataBinding.launchViewPager.isCycle = (
                                    AppConstants.AdsFrequency
                                        .fromIndex(appModel.launch.frequency) == AppConstants
                                        .AdsFrequency.ALWAY
                                    )
                            dataBinding.launchViewPager.interval = (1000 * appModel.launch.duration)
                            dataBinding.launchViewPager.startAutoScroll()
                        }
                    }


                    initAdapterLaunch(appModel.launch.data)
                    dataBinding.launchView.visibility = View.VISIBLE
                } else {
                    dataBinding.launchView.visibility = View.GONE
                    initAdsActivity()
                }
                // The banner shuffles like the launch list and always loops. The position when has
                // no else, so TOP and BOTTOM are the only AdsPosition cases, and each picks its
                // own pager from the layout.
                if (appModel.advertising.banner.on) {
                    when (AppConstants.AdsCondition.fromIndex(appModel.advertising.banner.condition)) {
                        AppConstants.AdsCondition.RANDOM -> {
                            Collections.shuffle(appModel.advertising.banner.data)
                        }
                        else -> {
                        }
                    }
                    var bannerViewPager: Ratio8Per1ViewPager = when (AppConstants.AdsPosition
                        .fromIndex(appModel.advertising.banner.position)) {
                        AppConstants.AdsPosition.TOP -> {
                            dataBinding.bannerTopViewPager
                        }
                        AppConstants.AdsPosition.BOTTOM -> {
                            dataBinding.bannerBottomViewPager
                        }
                    }
                    bannerViewPager.isCycle = true
                    bannerViewPager.interval = (1000 * appModel.advertising.banner.duration)
                    bannerViewPager.startAutoScroll()
                    initAdapterAdsBanner(bannerViewPager, appModel.advertising.banner.data)
                    bannerViewPager.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * A click on a launch page is passed to the first fragment in the nav host, if that fragment
     * is a BaseThemeFragment. The overlay is then hidden and the interstitial scheduled.
     */
    private fun initAdapterLaunch(data: ArrayList<LaunchDataModel>) {
        val adapter = LaunchViewPagerAdapter(data)
        dataBinding.launchViewPager.adapter = adapter
        dataBinding.launchIndicator.setViewPager(dataBinding.launchViewPager)
        dataBinding.launchViewPager.addOnPageChangeListener(this@AppActivity)
        adapter.onItemClickListener = { _, item ->
            val navHost =
                this@AppActivity.supportFragmentManager.findFragmentById(R.id.fragment_navigation_host)
            val themeFragment = navHost?.childFragmentManager?.fragments?.get(0)
            if (themeFragment is BaseThemeFragment<*, *>) {
                themeFragment.onClickLaunchInAction(item)
            }
            dataBinding.launchView.visibility = View.GONE
            initAdsActivity()
        }
        onPageSelected(0)
    }

    /**
     * A banner click is passed to the current theme fragment and hides the launch overlay, but
     * unlike the launch click it does not schedule an interstitial.
     */
    private fun initAdapterAdsBanner(
        adsBannerViewPager: Ratio8Per1ViewPager, data: ArrayList<AdsDataModel>
    ) {
        val adapter = AdsBannerViewPagerAdapter(data)
        adsBannerViewPager.adapter = adapter
        adsBannerViewPager.addOnPageChangeListener(this@AppActivity)
        adapter.onItemClickListener = { _, item ->
            val navHost =
                this@AppActivity.supportFragmentManager.findFragmentById(R.id.fragment_navigation_host)
            val themeFragment = navHost?.childFragmentManager?.fragments?.get(0)
            if (themeFragment is BaseThemeFragment<*, *>) {
                themeFragment.onClickAdsInAction(item)
            }
            dataBinding.launchView.visibility = View.GONE
        }
        onPageSelected(0)
    }

    /**
     * Shows the interstitial only when it is switched on and has at least one entry. A Handler on
     * the calling thread's looper opens AppInterstitialActivity 2000 ms later and passes it the
     * interstitial model.
     */
    private fun initAdsActivity() {
        if (this.intent.extras != null) {
            var appModel =
                this.intent.extras!!.getParcelable("bundle_app") as ApplicationModel?
            if (appModel != null) {
                if (
                    appModel.advertising.interstitial.on
                    && appModel.advertising.interstitial.data.size > 0
                ) {
                    Handler().postDelayed({
                        var intent = AppInterstitialActivity.newIntent(this@AppActivity)
                        intent.putExtra("bundle_ads_interstitial", appModel.advertising.interstitial)
                        startActivity(intent)
                    }, 2000)
                }
            }
        }
    }

    /**
     * Closes the start-side drawer only when it is open.
     */
    private fun closeNavigationDrawer() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Styles the drawer menu from the app colours: title font and colour, a FontAwesome icon for
     * each plain item, values for the language and version rows, and tint lists for the switch
     * rows.
     */
    private fun renderMenuIcons(
        color: InformationColorModel,
        isVisibleSoundQuality: Boolean,
        menu: Menu,
        fontIcons: IntArray,
        fontAwesomeType: FontAwesomeProDrawable.FontAwesomeType
    ) {
        // Render color
        val backgroundTextColor = Color.parseColor(color.backgroundText)
        // Setup the new check state tint
        val checkedState = intArrayOf(android.R.attr.state_checked)
        // A negative attribute id means "state not set", so this state matches unchecked switches.
        val uncheckedState = intArrayOf(-android.R.attr.state_checked)
        val checkedThumbColor = Color.parseColor(color.secondary)
        // The checked track reuses the thumb's RGB at alpha 120 of 255. For example, a secondary
        // colour of opaque red gives argb(120, 255, 0, 0).
        val checkedTrackColor = Color.argb(
            120, Color.red(checkedThumbColor), Color.green(checkedThumbColor),
            Color.blue(checkedThumbColor)
        )
        val thumbStates = arrayOf(checkedState, uncheckedState)
        val trackStates = arrayOf(checkedState, uncheckedState)
        val thumbColors = intArrayOf(checkedThumbColor, Color.LTGRAY)
        val trackColors = intArrayOf(checkedTrackColor, Color.GRAY)
        val thumbList = ColorStateList(thumbStates, thumbColors)
        val trackList = ColorStateList(trackStates, trackColors)
        // Render font
        val fontIconColor = ColorUtil.alpha(backgroundTextColor, 90)
        val fontTextColor = ColorUtil.alpha(backgroundTextColor, 90)
        // idx and i are always equal here, because the range is indexed from 0.
        for ((idx, i) in (0 until menu.size()).withIndex()) {
            val item = menu.getItem(i)
            val styledTitle = SpannableString(item.title)
            styledTitle.setSpan(
                ResourcesCompat.getFont(applicationContext, R.font.notosansthaiui), 0,
                styledTitle.length, 0
            )
            styledTitle.setSpan(ForegroundColorSpan(fontTextColor), 0, styledTitle.length, 0)
            item.title = styledTitle
            // Items that open a submenu get no icon, but they still use up a position in
            // fontIcons.
            if (!item.hasSubMenu()) {

                val icon = FontAwesomeProDrawable(this, fontIcons[idx], fontAwesomeType)
                icon.setTextColor(fontIconColor)
                icon.setTextSize(22F)
                item.icon = icon
            }
            when {
                // Shows the name of the device's default locale language, styled in bold like the
                // version row.
                item.itemId == R.id.action_language -> {
                    val actionView: TextView = item.actionView as TextView
                    actionView.setTextColor(ColorUtil.alpha(fontTextColor, 70))
                    actionView.setText(Locale.getDefault().displayLanguage)
                    actionView.gravity = Gravity.CENTER_VERTICAL
                    actionView.setTypeface(
                        ResourcesCompat.getFont(applicationContext, R.font.notosansthaiui),
                        Typeface.BOLD
                    )
                }
                // Shows versionName as read from this app's own PackageInfo.
                item.itemId == R.id.action_version -> {
                    val pInfo: PackageInfo =
                        packageManager.getPackageInfo(packageName, 0)
                    val actionView: TextView = item.actionView as TextView
                    actionView.setTextColor(ColorUtil.alpha(fontTextColor, 70))
                    actionView.setText(pInfo.versionName)
                    actionView.gravity = Gravity.CENTER_VERTICAL
                    actionView.setTypeface(
                        ResourcesCompat.getFont(applicationContext, R.font.notosansthaiui),
                        Typeface.BOLD
                    )
                }
                // The notification switch only gets the tint lists here; its check listener does
                // nothing.
                item.itemId == R.id.action_notification -> {
                    var actionView: SwitchCompat = item.actionView as SwitchCompat
                    actionView.thumbTintList = thumbList
                    actionView.trackTintList = trackList
                    actionView.setOnCheckedChangeListener { _, _ -> }
                }
                // The sound-quality row is hidden unless the active theme has an audio or video
                // action.
                item.itemId == R.id.action_sound_quality -> {
                    var actionView: SwitchCompat = item.actionView as SwitchCompat
                    actionView.thumbTintList = thumbList
                    actionView.trackTintList = trackList
                    item.isVisible = isVisibleSoundQuality
                    actionView.setOnCheckedChangeListener { _, _ -> }
                }
            }
        }
        // Colours the header title with the full-strength background text colour, while the menu
        // items use the faded copy.
        val headerView = dataBinding.navigationView.getHeaderView(0)
        val navigationHeaderBinding = DataBindingUtil.getBinding<SlideNavMenuHeaderBinding>(headerView)
        if (navigationHeaderBinding != null)
            navigationHeaderBinding.title.setTextColor(backgroundTextColor)
    }

    /**
     * Closes the drawer first. It returns true for each handled id and false for any other id, so
     * an unknown item is not shown as selected.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        closeNavigationDrawer()
        when (menuItem.itemId) {
            // Opens the about destination with the full ApplicationModel and a fade, but only when
            // the launching intent carries one.
            R.id.about_fragment -> {
                if (this.intent.extras != null) {
                    var appModel: ApplicationModel? =
                        this.intent.extras!!.getParcelable("bundle_app") as ApplicationModel?
                    if (appModel != null) {
                        val bundle = Bundle()
                        bundle.putParcelable("bundle_app", appModel)
                        val navController =
                            Navigation.findNavController(this, R.id.fragment_navigation_host)
                        navController.navigate(
                            menuItem.itemId,
                            bundle,
                            AppConstants.optionAnimFade
                        )
                    }
                }
            }
            // Switches the app locale to Thai through the locale manager.
            R.id.action_language -> {
                setNewLocale("th", true)
            }
            // Opens an email draft whose body starts with blank lines, followed by app name,
            // device, OS release and SDK, and app version name and code, for support requests.
            R.id.action_problem -> {
                gotoEmail(
                    "support@mail.example",
                    "Got a problem",
                    "\n\n\n\n\n\n\n\n\n\n-----App Name: ${getAppName()}" +
                            "\nPlatform: ${getDeviceName()}" +
                            "\nOS Version: ${getOsVersionRelease()}(${getOsVersionSDK()})" +
                            "\nApp Versoin: ${getAppVersionName()}(${getAppVersionCode()})"
                )
            }
            R.id.action_fb_page -> {
                gotoFacebook("https://www.facebook.com/ExamplePage-000000000000000/", "000000000000000")
            }
            // Opens this package's store listing.
            R.id.action_rate -> {
                val appPackageName = packageName
                gotoGooglePlayMarket(appPackageName)
            }
            R.id.action_acknowledgement -> {
            }
            // Shares plain text holding the app name and this package's store URL through any app
            // that handles ACTION_SEND.
            R.id.action_tell_friends -> {
                val appPackageName = packageName
                val url = "https://play.google.com/store/apps/details?id=$appPackageName"
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.app_name) + "\n" + url
                )
                shareIntent.type = "text/plain"
                startActivity(shareIntent)
            }
            R.id.action_notification -> {
            }
            R.id.action_version -> {
            }
            else -> return false
        }
        return true
    }

    /**
     * On a top-level destination, navigateUp with appBarConfiguration opens the drawer; otherwise
     * it pops the back stack. If neither applies, the default up handling runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController =
            Navigation.findNavController(this, R.id.fragment_navigation_host)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    /**
     * Back closes an open drawer instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Unbinds and stops the audio service so that playback does not outlive the activity through
     * this binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.stopAudioPlayer()
    }

    /**
     * Inflates the graph and, when an ApplicationModel is present, chooses the start fragment by
     * theme index. Theme 0 and 2 to 5 map to their own fragment, and any other value falls back to
     * theme 1; for example, theme 7 starts appTheme1Fragment with themes[1]. The themes list must
     * hold the chosen index.
     */
    private fun initNavigationHost() {
        val navController =
            Navigation.findNavController(this, R.id.fragment_navigation_host)
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.nav_graph)
        if (this.intent.extras != null) {
            var appModel =
                this.intent.extras!!.getParcelable("bundle_app") as ApplicationModel?
            if (appModel != null) {
                val bundle = Bundle()
                bundle.putParcelable("bundle_info", appModel.info)
                when (appModel.content.theme) {
                    0 -> {
                        bundle.putParcelable("bundle_theme", appModel.content.themes[0])
                        graph.startDestination = R.id.appTheme0Fragment
                    }
                    2 -> {
                        bundle.putParcelable("bundle_theme", appModel.content.themes[2])
                        graph.startDestination = R.id.appTheme2Fragment
                    }
                    3 -> {
                        bundle.putParcelable("bundle_theme", appModel.content.themes[3])
                        graph.startDestination = R.id.appTheme3Fragment
                    }
                    4 -> {
                        bundle.putParcelable("bundle_theme", appModel.content.themes[4])
                        graph.startDestination = R.id.appTheme4Fragment
                    }
                    5 -> {
                        bundle.putParcelable("bundle_theme", appModel.content.themes[5])
                        graph.startDestination = R.id.appTheme5Fragment
                    }
                    else -> {
                        bundle.putParcelable("bundle_theme", appModel.content.themes[1])
                        graph.startDestination = R.id.appTheme1Fragment
                    }
                }
                // Storing the bundle as the default value of the graph's "bundle" argument is how
                // the start fragment receives the app info and theme.
                val argument =
                    NavArgument.Builder().setDefaultValue(bundle).build()
                graph.addArgument("bundle", argument)
            }
        }
        // Setting the graph navigates to the start destination, so the edits above must come
        // first.
        navController.setGraph(graph)
        // Every destination change re-expands the toolbar without animation. Returning to a theme
        // fragment reapplies the title data and status colours.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            expandedToolbar(true, false)
            when (destination.id) {
                R.id.appTheme0Fragment, R.id.appTheme1Fragment,
                R.id.appTheme2Fragment, R.id.appTheme3Fragment,
                R.id.appTheme4Fragment, R.id.appTheme5Fragment,
                -> {
                    initTitleToolbar()
                }
                else -> {
                }
            }
        }
    }


    /**
     * Expands or collapses the app bar only when the toolbar sits directly inside an AppBarLayout;
     * otherwise it does nothing.
     */
    fun expandedToolbar(isExpanded: Boolean, withAnimation: Boolean) {

        if (dataBinding.toolbar.parent is AppBarLayout) {
            (dataBinding.toolbar.parent as AppBarLayout).setExpanded(isExpanded, withAnimation)
        }
    }

    /**
     * Links the action bar title and up arrow to the nav controller, without drawer configuration.
     */
    private fun initNavigationUp() {
        val navController =
            Navigation.findNavController(this, R.id.fragment_navigation_host)
        NavigationUI.setupActionBarWithNavController(this, navController)
    }

    /**
     * Makes the toolbar the support action bar and shows the up/home affordance.
     */
    private fun initToolbar() {
        setSupportActionBar(dataBinding.toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Binds the app info to the layout and colours the status area. When the status colour equals
     * the primary colour, it is darkened with a factor of 0.60 so the status bar stands apart from
     * the toolbar. On Lollipop and above the window status bar is tinted; below that, the action
     * bar background is.
     */
    private fun initTitleToolbar() {
        if (this.intent.extras != null) {
            var appModel =
                this.intent.extras!!.getParcelable("bundle_app") as ApplicationModel?
            if (appModel != null) {
                // data binding variable id of the app information
                dataBinding.setVariable(BR.data, appModel.info)

                var statusColor = Color.parseColor(appModel.info.color.status)
                if (appModel.info.color.status == appModel.info.color.primary) {
                    statusColor = ColorUtil.darken(statusColor, 0.60f)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.statusBarColor = statusColor
                } else {
                    supportActionBar?.setBackgroundDrawable(ColorDrawable(statusColor))
                }

                // statusText true selects the light-text action bar style, and false selects the
                // dark-text style.
                if (appModel.info.color.statusText)
                    dataBinding.toolbar.context.setTheme(R.style.BaseAppTheme_ActionBar_TextLight)
                else
                    dataBinding.toolbar.context.setTheme(R.style.BaseAppTheme_ActionBar_TextDark)
            }
        }
    }


    /**
     * The player bar starts hidden and only reappears through setupMediaPlayer or
     * startMediaPlayerIcon. The FCM topic subscription is skipped when PROJECT_ID is empty, and
     * the completion log runs whether or not the task succeeded.
     */
    private fun initController() {
        dataBinding.audioView.findViewById<FontAwesomeProTextView>(R.id.play_pause).setOnClickListener(this)
        hideMediaPlayer()

        if (AppConstants.PROJECT_ID.length > 0) {
            FirebaseMessaging.getInstance().subscribeToTopic("${AppConstants.PROJECT_ID}")
                .addOnCompleteListener(object : OnCompleteListener<Void> {
                    override fun onComplete(task: Task<Void>) {
                        Log.d("FCM", "Subscribe to project")
                    }
                })
        }
    }

    /**
     * For audio, play_pause toggles the service according to isAudioPlay. For video, it opens the
     * video fragment with the current title and url, then hides the bar. launch_close hides the
     * launch overlay and schedules the interstitial.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.play_pause -> {
                    if (mediaIsAudio) {
                        if (!isAudioPlay) {
                            this.startAudioPlayer()
                        } else {
                            this.stopAudioPlayer()
                        }
                    } else {
                        // Go to video fragment
                        val bundle = Bundle()
                        bundle.putString(
                            "bundle_action_title",
                            mediaDetail?.title
                        )
                        bundle.putString(
                            "bundle_action_to",
                            mediaDetail?.url
                        )
                        val navController =
                            Navigation.findNavController(this, R.id.fragment_navigation_host)
                        navController.navigate(
                            R.id.actionVideoFragment,
                            bundle,
                            AppConstants.optionAnimSlide
                        )
                        hideMediaPlayer()
                    }
                }
                R.id.launch_close -> {
                    dataBinding.launchView.visibility = View.GONE
                    initAdsActivity()
                }

            }
        }
    }

    /**
     * Prepares the service intent that later setup calls add media details to, then renders the
     * default player bar.
     */
    private fun initMediaPlayer() {
        intentAudioPlayer = Intent(this, AudioPlayerService::class.java)
        initPlayer()
    }

    /**
     * An existing binding is torn down first, so at most one binding to the service is held and
     * its stop does not reset the icon that follows. The service is then started as a foreground
     * service as well as bound.
     */
    private fun startAudioPlayer() {
        if (bindService != null) {
            this.stopAudioPlayer()
        }
        startMediaPlayerIcon()
        // BIND_AUTO_CREATE creates the service if it is not running. Util.startForegroundService
        // uses startForegroundService on API 26 and above, and startService below that.
        bindService(intentAudioPlayer, connection, Context.BIND_AUTO_CREATE)
        Util.startForegroundService(this, intentAudioPlayer)
    }

    /**
     * The icon and visibility are reset in every case. The unbind and stop only happen when a
     * binder was received. An exception from unbindService, such as one for a connection that is
     * no longer bound, is swallowed so that stopService still runs.
     */
    fun stopAudioPlayer() {
        stopMediaPlayerIcon()
        if (bindService != null) {
            try {
                unbindService(connection)
            } catch (e: Exception) {
            }

            stopService(intentAudioPlayer)
        }
    }

    /**
     * Renders the player bar's default look from the app info: the name and description in the
     * primary text colour (the description faded), the primary-colour background, a
     * secondary-colour play/pause glyph, and the launcher icon as art.
     */
    private fun initPlayer() {
        if (this.intent.extras != null) {
            var appModel =
                this.intent.extras!!.getParcelable("bundle_app") as ApplicationModel?
            if (appModel != null) {
                var info = appModel.info
                // Render base media player
                dataBinding.audioView.findViewById<TextView>(R.id.title)
                    .setText(info.name)
                dataBinding.audioView.findViewById<TextView>(R.id.title)
                    .setTextColor(
                        Color.parseColor(info.color.primaryText)
                    )
                dataBinding.audioView.findViewById<TextView>(R.id.desc)
                    .setText(info.desc)
                dataBinding.audioView.findViewById<TextView>(R.id.desc).setTextColor(
                    ColorUtil.alpha(
                        Color.parseColor(info.color.primaryText),
                        80
                    )
                )

                dataBinding.audioView.background = ColorDrawable(
                    Color.parseColor(info.color.primary)
                )

                dataBinding.audioView.findViewById<FontAwesomeProTextView>(R.id.play_pause)
                    .setTextColor(Color.parseColor(info.color.secondary))

                Glide.with(this).load(R.mipmap.ic_launcher)
                    .into(dataBinding.audioView.findViewById<ImageView>(R.id.album_art))
            }
        }
    }

    /**
     * Public entry for fragments to load an audio item. Only url, name and description are
     * required; the defaults keep the bar hidden until playback starts and hide it again on stop.
     */
    fun setupAudioPlayer(
        url: String, name: String, description: String,
        icon: String = "", showPlayerWhenStart: Boolean = true,
        hidePlayerWhenStop: Boolean = true, playWhenReady: Boolean = false
    ) {
        this.setupMediaPlayer(
            true, url, name, description, icon, showPlayerWhenStart,
            hidePlayerWhenStop, playWhenReady
        )
    }

    /**
     * Same as setupAudioPlayer, but marks the media as video, so play_pause navigates to the video
     * fragment instead of starting the service.
     */
    fun setupVideoPlayer(
        url: String, name: String, description: String,
        icon: String = "", showPlayerWhenStart: Boolean = true,
        hidePlayerWhenStop: Boolean = true, playWhenReady: Boolean = false
    ) {
        this.setupMediaPlayer(
            false, url, name, description, icon, showPlayerWhenStart,
            hidePlayerWhenStop, playWhenReady
        )
    }

    /**
     * Records the media, refreshes the bar text and art, and puts the detail on the service
     * intent, so the next start hands it to the service. The flags are stored before any start, so
     * startMediaPlayerIcon and the stop inside startAudioPlayer use the new values. For example,
     * hidePlayerWhenStop false with playWhenReady true shows the bar at once and keeps it after a
     * stop.
     */
    private fun setupMediaPlayer(
        isAudio: Boolean, url: String,
        name: String, description: String, icon: String = "",
        showPlayerWhenStart: Boolean = true, hidePlayerWhenStop: Boolean = true,
        playWhenReady: Boolean = false
    ) {
        mediaIsAudio = isAudio
        mediaDetail = MediaDescriptionModel(
            url, "audio_player", name,
            description, icon, R.drawable.ic_app
        )
        // Setup title, description and icon
        dataBinding.audioView.findViewById<TextView>(R.id.title)
            .text = name
        dataBinding.audioView.findViewById<TextView>(R.id.desc)
            .text = description
        // An empty icon string loads the launcher icon; any other value is given to Glide as the
        // image source.
        if (icon.length > 0) {
            Glide.with(this).load(icon).into(dataBinding.audioView.findViewById<ImageView>(R.id.album_art))
        } else {
            Glide.with(this).load(R.mipmap.ic_launcher)
                .into(dataBinding.audioView.findViewById<ImageView>(R.id.album_art))
        }
        intentAudioPlayer.putExtra("bundle_media_player_detail", mediaDetail)
        this.showPlayerWhenStart = showPlayerWhenStart
        if (!hidePlayerWhenStop)
            this.showMediaPlayer()
        this.hidePlayerWhenStop = hidePlayerWhenStop
        if (playWhenReady)
            this.startAudioPlayer()
    }

    /**
     * Marks playback as running, shows the pause glyph, and reveals the bar only if
     * showPlayerWhenStart allows it.
     */
    internal fun startMediaPlayerIcon() {
        this.isAudioPlay = true
        dataBinding.audioView.findViewById<FontAwesomeProTextView>(R.id.play_pause)
            .text = getString(R.string.fa_pause)
        if (showPlayerWhenStart)
            dataBinding.audioView.visibility = View.VISIBLE
    }

    /**
     * Marks playback as stopped, shows the play glyph, and hides the bar only if
     * hidePlayerWhenStop allows it.
     */
    internal fun stopMediaPlayerIcon() {
        this.isAudioPlay = false
        dataBinding.audioView.findViewById<FontAwesomeProTextView>(R.id.play_pause)
            .text = getString(R.string.fa_play)
        if (hidePlayerWhenStop)
            dataBinding.audioView.visibility = View.GONE
    }

    private fun showMediaPlayer() {
        dataBinding.audioView.visibility = View.VISIBLE
    }

    private fun hideMediaPlayer() {
        dataBinding.audioView.visibility = View.GONE
    }

    /**
     * Hands the language code to the application's locale manager and always reports true.
     */
    private fun setNewLocale(
        language: String,
        restartProcess: Boolean
    ): Boolean {
        MainApplication.localeManager.setNewLocale(this, language)
        return true
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Callers must add an ApplicationModel under "bundle_app". Without it, the graph keeps its own
     * start destination and the drawer, ads, colours and player bar keep their defaults.
     */
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, AppActivity::class.java)
        }
    }
}
