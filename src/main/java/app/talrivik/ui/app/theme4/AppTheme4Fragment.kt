/*
 * Hosts a list screen that newInstance builds from a caller's bundle. When the view is created,
 * the fragment unpacks an app information model and a theme model from its arguments. It then
 * fills a vertical RecyclerView from the theme's data. Row taps go to onClickItemInAction, and
 * newly reached rows go to onViewItemInApp.
 */
package app.talrivik.ui.app.theme4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import app.talrivik.BR
import app.talrivik.R
import app.talrivik.databinding.FragmentTheme4Binding
import app.talrivik.models.application.AppInformationModel
import app.talrivik.models.application.content.ContentThemeModel
import app.talrivik.ui.app._base.BaseThemeFragment
import app.talrivik.viewmodel.app.theme4.AppTheme4ViewModel

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class AppTheme4Fragment : BaseThemeFragment<FragmentTheme4Binding, AppTheme4ViewModel>(),
    AppTheme4Navigator, View.OnClickListener {

    private var mViewModel: AppTheme4ViewModel? = null

    private var mAdapter: AppTheme4Adapter? = null

    companion object {

        /**
         * Nests the caller's bundle under the key bundle, which initController reads back; with a
         * null bundle no arguments are set and the list is never filled.
         */
        fun newInstance(bundle: Bundle? = null): AppTheme4Fragment {
            return AppTheme4Fragment().apply {
                if (bundle != null) {
                    this.arguments = Bundle().apply {
                        this.putBundle("bundle", bundle)
                    }
                }
            }
        }
    }

    override fun getBinding(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_theme_4

    /**
     * Creates the view model scoped to this fragment on the first call and returns the cached
     * instance afterwards.
     */
    override fun getViewModel(): AppTheme4ViewModel = mViewModel ?: this.run {
        val viewModel = ViewModelProviders.of(this).get(AppTheme4ViewModel::class.java)
        mViewModel = viewModel
        viewModel
    }

    override fun onClick(v: View?) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after the base view is created because initAdapter reads dataBinding.listView.
        this.initController()
        return view
    }

    private fun initController() {
        // If the nested bundle, bundle_info or bundle_theme is missing, setup stops without an
        // error and the list gets no adapter.
        val bundle = this.arguments?.getBundle("bundle") ?: return
        val info = bundle.getParcelable<AppInformationModel>("bundle_info") ?: return
        val theme = bundle.getParcelable<ContentThemeModel>("bundle_theme") ?: return
        this.initAdapter(theme)
        this.initPlayer(info, theme)
    }

    private fun initAdapter(content: ContentThemeModel) {
        val recyclerView = dataBinding.listView
        val adapter = AppTheme4Adapter(content.data)
        mAdapter = adapter
        recyclerView.apply {
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        mAdapter?.onItemClickListener = { _, item -> this.onClickItemInAction(item) }
        mAdapter?.onItemViewListener = { _, item -> this.onViewItemInApp(item) }
        // Adds a bounce effect when the list is dragged past its top or bottom.
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
    }

    private fun initPlayer(info: AppInformationModel, content: ContentThemeModel) {

    }
}
