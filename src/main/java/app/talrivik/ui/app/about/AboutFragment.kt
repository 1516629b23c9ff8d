/*
 * Shows the About screen. It retitles the activity toolbar, and the ApplicationModel stored under
 * "bundle_app" in the arguments supplies the contact list and text colour for AboutAdapter. A
 * tapped contact is routed by its contact type to the matching goto helper. Without that argument
 * no adapter is attached and the list stays empty.
 */
package app.talrivik.ui.app.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.talrivik.BR
import app.talrivik.R
import app.talrivik.databinding.FragmentAboutBinding
import app.talrivik.models.ApplicationModel
import app.talrivik.models.application.AppContactModel
import app.talrivik.ui.app._base.BaseAppFragment
import app.talrivik.utils.AppConstants
import app.talrivik.viewmodel.app.about.AboutViewModel

import java.util.ArrayList

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class AboutFragment : BaseAppFragment<FragmentAboutBinding, AboutViewModel>(), AboutNavigator {
    private var mViewModel: AboutViewModel? = null
    private var mAdapter: AboutAdapter? = null

    companion object {
        /**
         * The bundle becomes the arguments directly, as the drawer's navigation passes them, so
         * "bundle_app" is read from the top level. A null bundle leaves arguments unset.
         */
        fun newInstance(bundle: Bundle? = null): AboutFragment {
            return AboutFragment().apply {
                if (bundle != null) {
                    arguments = bundle
                }
            }
        }
    }

    override fun getBinding(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_about

    override fun getViewModel(): AboutViewModel =
        mViewModel ?: ViewModelProviders.of(this).get(AboutViewModel::class.java).apply {
            mViewModel = this
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after the super call has produced the view, because initAdapter reads
        // dataBinding.listView.
        initController()
        return view
    }

    private fun initController() {
        activity?.let {
            val toolbar = it.findViewById<Toolbar>(R.id.toolbar)
            toolbar.title = it.getString(R.string.menu_about)
        }
        arguments?.let { bundle ->
            val appModel = bundle.getParcelable<ApplicationModel>("bundle_app")
            appModel?.let {
                // The info colour's backgroundText becomes the adapter's row colour; an empty
                // string makes the adapter skip setting BR.color.
                initAdapter(it.contacts, it.info.color.backgroundText)
            }
        }
    }

    private fun initAdapter(content: ArrayList<AppContactModel>, color: String) {
        val listView = dataBinding.listView
        listView.addItemDecoration(DividerItemDecoration(listView.context, DividerItemDecoration.VERTICAL))
        mAdapter = AboutAdapter(content, color).apply {
            // The row position is ignored, so only the tapped contact decides the action.
            onItemClickListener = {_, item -> onClickItemInAction(item) }
        }
        listView.layoutManager = LinearLayoutManager(listView.context)
        listView.adapter = mAdapter
        OverScrollDecoratorHelper.setUpOverScroll(listView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
    }

    private fun onClickItemInAction(item: AppContactModel) {
        // Any contact type other than the four listed below does nothing.
        val type = AppConstants.ContactType.fromIndex(item.action)
        when (type) {
            AppConstants.ContactType.EMAIL -> gotoEmail(item.url)
            // Code and number are joined without a separator, for example "66" and "21234567"
            // become "6621234567".
            AppConstants.ContactType.PHONE -> gotoPhone("${item.phone.code}${item.phone.number}")
            AppConstants.ContactType.WEBSITE -> {
                // An empty url makes the tap do nothing.
                if (item.url.isNotEmpty()) {
                    gotoWebSite(item.url, item.title)
                }
            }
            // Scheme links are picked by title, and a title outside these five does nothing.
            AppConstants.ContactType.SCHEME -> when (item.title) {
                "youtube" -> gotoYoutube(item.url)
                "twitter" -> gotoTwitter(item.url)
                "line" -> gotoLine(item.url)
                "instagram" -> gotoInstagram(item.url)
                "facebook" -> gotoFacebook(item.url)
            }
        }
    }
}
