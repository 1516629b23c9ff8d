/*
 * Hosts a vertical list of theme content items, built from an app-information model and a theme
 * model passed in as arguments. newInstance nests the caller's bundle under one key, and
 * onCreateView then unpacks it and builds the adapter. The adapter's click and first-display
 * callbacks are wired to handlers that receive the item alone. If the arguments or either model
 * are absent, no adapter is set.
 */
package app.talrivik.ui.app.theme3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.talrivik.BR
import app.talrivik.R
import app.talrivik.databinding.FragmentTheme3Binding
import app.talrivik.models.application.AppInformationModel
import app.talrivik.models.application.content.ContentThemeModel
import app.talrivik.ui.app._base.BaseThemeFragment
import app.talrivik.viewmodel.app.theme3.AppTheme3ViewModel
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class AppTheme3Fragment: BaseThemeFragment<FragmentTheme3Binding, AppTheme3ViewModel>(), AppTheme3Navigator {

    private var mAdapter: AppTheme3Adapter? = null
    private var mViewModel: AppTheme3ViewModel? = null

    companion object {
        fun newInstance(args: Bundle? = null): AppTheme3Fragment {
            val fragment = AppTheme3Fragment()
            if (args != null) {
                val argument = Bundle()
                // The caller's bundle is nested under the "bundle" key, which initController reads
                // back; with null args no arguments are set at all.
                argument.putBundle("bundle", args)
                fragment.arguments = argument
            }
            return fragment
        }
    }

    override fun getViewModel(): AppTheme3ViewModel {
        // Created on first call, then reused from the field.
        if (mViewModel == null) mViewModel = ViewModelProviders.of(this).get(AppTheme3ViewModel::class.java)
        return mViewModel!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after the superclass call because initAdapter reads dataBinding.listView.
        initController()
        return view
    }

    /**
     * Each let stops the chain on null, so both parcelables must be present for initAdapter to
     * run.
     */
    private fun initController() = arguments?.getBundle("bundle")?.let { bundle ->
        bundle.getParcelable<AppInformationModel>("bundle_info")?.let { info ->
            bundle.getParcelable<ContentThemeModel>("bundle_theme")?.let { theme ->
                initAdapter(info, theme)
            }
        }
    }

    private fun initAdapter(
        bundleInfo: AppInformationModel,
        bundleTheme: ContentThemeModel
    ) {
        val listView = dataBinding.listView
        // The app info's backgroundText becomes every row's color; if it is empty, the adapter
        // never applies it.
        mAdapter = AppTheme3Adapter(
            bundleTheme.data,
            bundleInfo.color.backgroundText
        )
        /* recycler view */
        listView.layoutManager = LinearLayoutManager(listView.context)
        listView.adapter = mAdapter
        // Only the item is forwarded; the position from the adapter is dropped in both callbacks.
        mAdapter?.onItemClickListener = { pos, item -> onClickItemInAction(item) }
        mAdapter?.onItemViewListener = { pos, item -> onViewItemInApp(item) }
        /* over scroll */
        OverScrollDecoratorHelper.setUpOverScroll(listView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
    }

    override fun getBinding(): Int { return BR.viewModel }
    override fun getLayoutId(): Int { return R.layout.fragment_theme_3 }
}
