/*
 * Full-screen host for an interstitial ad. It turns on full screen before the base class runs,
 * makes itself the view model's navigator and registers the view model as a lifecycle observer.
 * When the launching intent carries an AdsInterstitialModel under "bundle_ads_interstitial", the
 * nav_ads graph starts at adsInterstitial with that model, wrapped in a Bundle, as the default of
 * the argument "bundle"; otherwise this class sets no graph. The close button and the back key
 * both finish the activity.
 */
package app.talrivik.ui.app.advertising

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavArgument
import androidx.navigation.Navigation

import app.talrivik.BR
import app.talrivik.R
import app.talrivik.databinding.ActivityAdsInterstitialBinding
import app.talrivik.models.application.ads.AdsInterstitialModel
import app.talrivik.viewmodel.app.advertising.AppInterstitialViewModel

import com.melrolia.library.mvvmlibrary.ui.layout.BaseActivity

class AppInterstitialActivity
    : BaseActivity<ActivityAdsInterstitialBinding, AppInterstitialViewModel>()
, AppInterstitialNavigator
, View.OnClickListener{

    /**
     * ****************************************************************
     *                       LifeCycle
     * ****************************************************************
     */

    private var mViewModel : AppInterstitialViewModel?= null

    companion object {
        /**
         * The intent carries no extras; the caller must add the interstitial model for a graph to
         * be set.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, AppInterstitialActivity::class.java)
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {}

    override fun getViewModel(): AppInterstitialViewModel {
        // Returns the cached instance after the first call.
        if (mViewModel != null) return mViewModel!!

        mViewModel = ViewModelProviders.of(this).get(AppInterstitialViewModel::class.java)
        return mViewModel!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before super.onCreate, so the window is already full screen when the
        // base class runs.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        getViewModel().setNavigator(this)
        // The view model receives this activity's lifecycle events.
        mViewModel?.let { lifecycle.addObserver(it) }

        dataBinding.close.setOnClickListener(this)
        initNavigationHost()
    }

    /**
     * ****************************************************************
     *                       Controller
     * ****************************************************************
     */

    private fun initNavigationHost(){
        // Throws IllegalStateException if the layout has no navigation host with this id.
        val navController = Navigation.findNavController(this, R.id.fragment_navigation_host)
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.nav_ads)

        intent.extras?.let {
            it.getParcelable<AdsInterstitialModel>("bundle_ads_interstitial")?.let {

                val bundle = Bundle()
                bundle.putParcelable("bundle_ads_interstitial",it)

                // As the default value, the bundle reaches the destination under the argument
                // "bundle" without being passed at navigation time.
                val navArgument = NavArgument.Builder()
                    .setDefaultValue(bundle)
                    .build()

                // The start destination and argument are set before the graph is assigned, because
                // assigning it navigates to the start destination.
                navGraph.startDestination = R.id.adsInterstitial
                navGraph.addArgument("bundle",navArgument)
                navController.graph = navGraph
            }
        }

    }

    /**
     * ****************************************************************
     *                       Events
     * ****************************************************************
     */

    override fun onClick(v: View?) {
        // Only the close button is handled; clicks from other views are ignored.
        when (v?.id) {
            R.id.close -> finish()
        }
    }

    // Back finishes the activity outright rather than popping the navigation stack.
    override fun onBackPressed() {
        finish()
    }

    /**
     * ****************************************************************
     *                       View
     * ****************************************************************
     */

    override fun getLayoutId(): Int {
        return R.layout.activity_ads_interstitial
    }

    override fun getBinding(): Int {
        // generated data binding variable id of the view model
        return BR.viewModel
    }

}
