/*
 * Hosts a two-column grid of theme content items whose source data arrives in the fragment
 * arguments. newInstance nests the caller's bundle under the "bundle" key. After the view is
 * created, initController unpacks the app information and the theme from that bundle and, only
 * when both are present, builds the adapter and routes its click and first-view callbacks to
 * onClickItemInAction and onViewItemInApp. The view model is created lazily and cached for later
 * calls.
 */
package app.talrivik.ui.app.theme5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import app.talrivik.BR
import app.talrivik.R
import app.talrivik.databinding.FragmentTheme5Binding
import app.talrivik.models.application.AppInformationModel
import app.talrivik.models.application.content.ContentThemeModel
import app.talrivik.ui.app._base.BaseThemeFragment
import app.talrivik.viewmodel.app.theme5.AppTheme5ViewModel
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class AppTheme5Fragment : BaseThemeFragment<FragmentTheme5Binding, AppTheme5ViewModel>(), AppTheme5Navigator, View.OnClickListener {

    private var mViewModel: AppTheme5ViewModel? = null
    private var mAdapter: AppTheme5Adapter? = null

    companion object {
        /**
         * A null bundle leaves arguments unset, so initController finds nothing and the list gets
         * no adapter.
         */
        fun newInstance(bundle: Bundle? = null): AppTheme5Fragment {
            return AppTheme5Fragment().apply {
                if (bundle != null) {
                    arguments = Bundle().apply { putBundle("bundle", bundle) }
                }
            }
        }
    }

    /**
     * The view model comes from ViewModelProviders scoped to this fragment and is cached in
     * mViewModel, so repeated calls return the same instance.
     */
    override fun getViewModel(): AppTheme5ViewModel {
        if (mViewModel == null) {
            mViewModel = ViewModelProviders.of(this).get(AppTheme5ViewModel::class.java)
        }
        return mViewModel!!
    }

    // Binding variable id of the view model
    override fun getBinding(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_theme_5
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // This runs only after super.onCreateView returns, and initAdapter reads
        // dataBinding.listView at that point.
        initController()

        return view
    }

    private fun initController() {
        arguments?.getBundle("bundle")?.let { bundle ->
            val info = bundle.getParcelable<AppInformationModel?>("bundle_info") ?: return
            val theme = bundle.getParcelable<ContentThemeModel?>("bundle_theme") ?: return
            initAdapter(info, theme)
            initPlayer(info, theme)
        }
    }

    private fun initAdapter(info: AppInformationModel, content: ContentThemeModel) {
        val listView = dataBinding.listView
        mAdapter = AppTheme5Adapter(content.data, info.color.backgroundText)
        // Each row holds two items, and the helper call below adds vertical overscroll to the same
        // list.
        listView.layoutManager = GridLayoutManager(listView.context, 2)
        listView.adapter = mAdapter
        listView.adapter?.let {
            (it as AppTheme5Adapter).onItemClickListener = { _, data ->
                onClickItemInAction(data)
            }
            it.onItemViewListener = { _, data ->
                onViewItemInApp(data)
            }
        }
        OverScrollDecoratorHelper.setUpOverScroll(listView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
    }

    private fun initPlayer(info: AppInformationModel, content: ContentThemeModel) {
    }

    override fun onClick(v: View?) {

    }

}
