/*
 * Shows a carousel of interstitial ads in an auto-scrolling view pager. The ad set arrives as an
 * AdsInterstitialModel nested inside the arguments under "bundle", and onCreateView reads it once
 * the base class has built the binding. When the model is switched on, its page order may be
 * shuffled, the pager is set to cycle with the model's duration as its interval, and an
 * AdsInterstitialViewPagerAdapter is attached along with the indicator. Page taps go to
 * onClickAdsInAction, and each page selection can raise lastIndex to the furthest page shown.
 */
package app.talrivik.ui.app.advertising.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.talrivik.BR
import app.talrivik.R
import app.talrivik.databinding.FragmentAdsInterstitialBinding
import app.talrivik.models.application.ads.AdsDataModel
import app.talrivik.models.application.ads.AdsInterstitialModel
import app.talrivik.ui.app._base.BaseThemeFragment
import app.talrivik.utils.AppConstants
import app.talrivik.viewmodel.app.advertising.interstitial.AdsInterstitialViewModel

class AdsInterstitialFragment : BaseThemeFragment<FragmentAdsInterstitialBinding, AdsInterstitialViewModel>(),
    AdsInterstitialNavigator, ViewPager.OnPageChangeListener {

    /**
     * Cached so the ViewModelProviders lookup runs once per fragment instance; getViewModel fills
     * it on the first call.
     */
    private var mViewModel: AdsInterstitialViewModel? = null

    override fun getViewModel(): AdsInterstitialViewModel {
        if (mViewModel == null)
            mViewModel = ViewModelProviders.of(this).get(AdsInterstitialViewModel::class.java)
        return mViewModel!!
    }

    companion object {

        /**
         * Wraps the caller's bundle inside a new one under "bundle", which initController unwraps;
         * with null no arguments are set and the fragment shows no ads.
         */
        fun newInstance(bundle: Bundle? = null): AdsInterstitialFragment {
            return AdsInterstitialFragment().apply {
                if (bundle != null) {
                    val args = Bundle().apply {
                        putBundle("bundle", bundle)
                    }
                    arguments = args
                }
            }
        }
    }

    /**
     * Highest page position selected so far; it starts at -1 so that page 0 counts as a new
     * maximum.
     */
    var lastIndex = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initController uses dataBinding, so it runs only after the base class has built the
        // view.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        initController()
        return rootView
    }

    private fun initController() {
        arguments?.let {
            val interstitial = it.getBundle("bundle")?.let { bundle ->
                bundle.getParcelable<AdsInterstitialModel>("bundle_ads_interstitial")
            }
            // Nothing is set up when the model is missing or its on flag is false, which leaves an
            // empty pager.
            interstitial?.let { ads ->
                if (ads.on) {
                    val condition =
                        AppConstants.AdsCondition.fromIndex(
                            ads.condition
                        )

                    when (condition) {
                        // Shuffles the model's own list in place before the adapter gets it, so
                        // pages appear in random order.
                        AppConstants.AdsCondition.RANDOM -> ads.data.shuffle()
                        else -> {
                            // Do Nothing
                        }
                    }

                    dataBinding.viewPager.setCycle(true)
                    // duration is taken as seconds and the interval as milliseconds, so a duration
                    // of 5 gives 5000.
                    dataBinding.viewPager.interval = ads.duration * 1000

                    dataBinding.viewPager.startAutoScroll()
                    initAdapter(ads.data)
                }
            }
        }
    }

    private fun initAdapter(list: ArrayList<AdsDataModel>) {
        val adapter = AdsInterstitialViewPagerAdapter(list)

        dataBinding.viewPager.adapter = adapter
        dataBinding.indicator.setViewPager(dataBinding.viewPager)
        dataBinding.viewPager.addOnPageChangeListener(this)

        adapter.onItemClickListener = { _: Int, item: AdsDataModel ->
            onClickAdsInAction(item)
        }

        // Marks the first page as seen, because adding the listener does not report the page
        // already showing; this moves lastIndex from -1 to 0.
        onPageSelected(0)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Do Nothing
    }

    override fun onPageSelected(position: Int) {
        // Only moves forward: going from page 3 back to page 1 leaves lastIndex at 3.
        if (position > lastIndex) {
            lastIndex = position
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Do Nothing
    }

    override fun getBinding(): Int {
        // Data binding variable id of the view model
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ads_interstitial
    }
}
