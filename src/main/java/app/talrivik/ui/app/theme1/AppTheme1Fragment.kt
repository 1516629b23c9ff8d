/*
 * Shows a theme's content items as a vertical list with overscroll bounce. Item taps go to
 * onClickItemInAction and first-time item views go to onViewItemInApp. Arguments follow the same
 * nested "bundle" pattern: onCreateView runs the base inflation, then initController reads
 * "bundle_info" and "bundle_theme". Only when both are present does it build the list and call
 * initPlayer, whose body is empty, as is onClick.
 */
package app.talrivik.ui.app.theme1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import app.talrivik.BR
import app.talrivik.R
import app.talrivik.databinding.FragmentTheme1Binding
import app.talrivik.models.application.AppInformationModel
import app.talrivik.models.application.content.ContentThemeModel
import app.talrivik.ui.app._base.BaseThemeFragment
import app.talrivik.viewmodel.app.theme1.AppTheme1ViewModel

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class AppTheme1Fragment : BaseThemeFragment<FragmentTheme1Binding, AppTheme1ViewModel>(), AppTheme1Navigator, View.OnClickListener {
    private var mViewModel: AppTheme1ViewModel? = null
    /**
     * Kept so that the listeners can be attached after the adapter is installed on the list.
     */
    private var mAdapter: AppTheme1Adapter? = null

    companion object {
        /**
         * Without a bundle no arguments are set, and the list stays without an adapter.
         */
        fun newInstance(bundle: Bundle? = null): AppTheme1Fragment {
            val fragment = AppTheme1Fragment()
            bundle?.let {
                val arg = Bundle()
                arg.putBundle("bundle", bundle)
                fragment.arguments = arg
            }
            return fragment
        }

    }

    override fun getBinding(): Int = BR.viewModel

    /**
     * Creates the fragment-scoped ViewModel on the first call and returns the cached one
     * afterwards.
     */
    override fun getViewModel(): AppTheme1ViewModel {
        if (mViewModel == null) {
            mViewModel = ViewModelProviders.of(this)[AppTheme1ViewModel::class.java]
        }
        return mViewModel!!
    }

    override fun getLayoutId(): Int = R.layout.fragment_theme_1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base call has to come first, since initAdapter reads dataBinding.listView.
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
                    initPlayer(info, theme)
                }

            }
        }
    }

    /**
     * Runs inside with(listView), so context, layoutManager and adapter refer to the RecyclerView.
     */
    private fun initAdapter(content: ContentThemeModel) {
        with(dataBinding.listView) {
            // Each call replaces mAdapter.
            mAdapter = AppTheme1Adapter(content.data)
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            mAdapter?.onItemClickListener = { _, item -> onClickItemInAction(item) }
            // Views pass through the adapter's lastIndex check, so each row reaches
            // onViewItemInApp at most once.
            mAdapter?.onItemViewListener = { _, item -> onViewItemInApp(item) }
            // Adds a vertical bounce effect when the list is dragged past either end.
            OverScrollDecoratorHelper.setUpOverScroll(this, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
        }
    }

    /**
     * Receives the same info and theme as the adapter, but the body is empty.
     */
    private fun initPlayer(info: AppInformationModel, theme: ContentThemeModel) {

    }

    override fun onClick(v: View) {

    }

}
