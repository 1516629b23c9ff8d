/*
 * Shows a theme's content items as swipeable image pages with a page indicator, and starts a
 * player on the hosting AppActivity. newInstance nests the caller's bundle under the "bundle" key.
 * onCreateView runs the base inflation first, then initController unpacks "bundle_info" and
 * "bundle_theme" from that nested bundle. Only when both are present does it build the pager and
 * start audio or video. Page selections are reported through onViewItemInApp, with lastIndex
 * limiting each page to one report.
 */
package app.talrivik.ui.app.theme0

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import app.talrivik.BR
import app.talrivik.R
import app.talrivik.databinding.FragmentTheme0Binding
import app.talrivik.models.application.AppInformationModel
import app.talrivik.models.application.content.ContentThemeModel
import app.talrivik.ui.app.AppActivity
import app.talrivik.ui.app._base.BaseThemeFragment
import app.talrivik.viewmodel.app.theme0.AppTheme0ViewModel

class AppTheme0Fragment : BaseThemeFragment<FragmentTheme0Binding, AppTheme0ViewModel>(), AppTheme0Navigator, ViewPager.OnPageChangeListener {
    private var mViewModel: AppTheme0ViewModel? = null

    companion object {
        /**
         * A null bundle leaves arguments unset, so initController later finds nothing and neither
         * the pager nor the player is set up.
         */
        fun newInstance(bundle: Bundle? = null): AppTheme0Fragment {
            val fragment = AppTheme0Fragment()
            bundle?.let {
                val arg = Bundle()
                arg.putBundle("bundle", bundle)
                fragment.arguments = arg
            }
            return fragment
        }

    }

    /**
     * Highest page index already reported; -1 lets page 0 pass the first check.
     */
    var lastIndex: Int = -1

    override fun getBinding(): Int = BR.viewModel

    /**
     * Fetches the ViewModel scoped to this fragment on the first call and caches it in mViewModel,
     * so later calls return the same instance.
     */
    override fun getViewModel(): AppTheme0ViewModel {
        if (mViewModel == null) {
            mViewModel = ViewModelProviders.of(this)[AppTheme0ViewModel::class.java]
        }
        return mViewModel!!
    }

    override fun getLayoutId(): Int = R.layout.fragment_theme_0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base call runs first because initController goes on to use dataBinding through
        // initAdapter.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        initController()
        return root
    }

    private fun initController() {
        val bundle = arguments?.getBundle("bundle")
        bundle?.let {
            val info = it.getParcelable<AppInformationModel>("bundle_info")
            info?.let {
                val theme = bundle.getParcelable<ContentThemeModel>("bundle_theme")
                theme?.let {
                    initAdapter(theme)
                    (activity as? AppActivity)?.let { activity ->
                        if (theme.view == 1) {
                            // A view value of 1 selects the audio source. Every other value, 0
                            // included, plays the video source. Both calls pass an empty fourth
                            // argument and start playback at once.
                            activity.setupAudioPlayer(theme.views.audio.sd, info.name, info.desc, "", playWhenReady = true)
                        } else {
                            activity.setupVideoPlayer(theme.views.video.sd, info.name, info.desc, "", playWhenReady = true)
                        }
                    }
                }

            }
        }
    }

    private fun initAdapter(content: ContentThemeModel) {
        // The adapter gets the theme's own data list, so pages follow that list's order and size.
        val adapter = AppTheme0PagerAdapter(content.data)
        dataBinding.viewPager.adapter = adapter
        // The indicator is attached after the adapter is set so it can read the page count.
        dataBinding.indicator.setViewPager(dataBinding.viewPager)
        dataBinding.viewPager.addOnPageChangeListener(this)
        adapter.onItemClickListener = { _, item -> onClickItemInAction(item) }
        // ViewPager does not call the listener for the page shown at start, so page 0 is reported
        // here by hand.
        onPageSelected(0)
    }

    /**
     * Left empty; only page selection is acted on.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Each page is reported as viewed only the first time it is reached
        if (position > lastIndex) {
            // Items come from getAppTheme().data at the same index. For example, swiping 0→1→2→1
            // reports 0, 1 and 2 once each; the return to 1 reports nothing.
            onViewItemInApp(getAppTheme().data[position])
            lastIndex = position
        }
    }

}
