/*
 * Shows a YouTube playlist as a paged list and opens a tapped video as a web page. The fragment
 * arguments drive setup: "bundle_action_title" sets the host activity's toolbar title,
 * "bundle_action_to" is the id handed to the view model to build the list, and "bundle_info_color"
 * sets the row text color. The view model is built once through a factory that holds a
 * YoutubeRepository, then cached. The adapter is wired only when the id argument is present;
 * without it the list stays empty.
 */
package app.talrivik.ui.app.action.youtube.playlist

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.talrivik.BR
import app.talrivik.R
import app.talrivik.data.YoutubeRepository
import app.talrivik.databinding.FragmentActionYtPlaylistBinding
import app.talrivik.models.application.information.InformationColorModel
import app.talrivik.models.youtube.item.YoutubeItemModel
import app.talrivik.ui.app._base.BaseAppFragment
import app.talrivik.viewmodel.app.action.youtube.playlist.ActionYTPlaylistViewModel
import app.talrivik.viewmodel.app.action.youtube.playlist.ActionYTPlaylistViewModelFactory

import com.melrolia.library.mvvmlibrary.listener.interfaces.ItemClickListener
import com.melrolia.library.mvvmlibrary.utils.Contexter

class ActionYTPlaylistFragment
    : BaseAppFragment<FragmentActionYtPlaylistBinding, ActionYTPlaylistViewModel>()
, ActionYTPlaylistNavigator
, ItemClickListener<YoutubeItemModel>{

    companion object {
        /**
         * With a null bundle no arguments are set, so initController sets neither the title nor
         * the list.
         */
        fun newInstance(bundle: Bundle?=null): ActionYTPlaylistFragment {
            return ActionYTPlaylistFragment().apply {
                bundle?.let {
                    this.arguments = it
                }
            }
        }
    }

    // Filled on the first getViewModel call and returned on every later call.
    private var mViewModel: ActionYTPlaylistViewModel?=null

    // Created with the fragment, so textColor can be set before the first list arrives.
    private var mAdapter = ActionYTPlaylistAdapter()

    /**
     * ******************************************************
     *                       LifeCycle
     * ******************************************************
     */

    override fun getLayoutId(): Int {
        return R.layout.fragment_action_yt_playlist
    }

    override fun getBinding(): Int {
        // generated data binding variable id of the view model
        return BR.viewModel
    }

    override fun getViewModel(): ActionYTPlaylistViewModel {
        if (mViewModel!=null) return mViewModel!!
        // If the fragment is not attached, the library's Contexter context is used instead; the !!
        // throws when that is null as well.
        var ctx: Context = Contexter.instance.context!!
        context?.let { ctx = it }
        // The repository receives the application context, which outlives this fragment's
        // activity.
        val applicationContext = ctx.applicationContext
        val repository = YoutubeRepository.newInstance(applicationContext)
        val factory = ActionYTPlaylistViewModelFactory(repository)
        // Because the provider is scoped to this fragment, it returns the same view model instance
        // across configuration changes.
        mViewModel = ViewModelProviders.of(this,factory).get(ActionYTPlaylistViewModel::class.java)
        return mViewModel!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initController()
    }

    /**
     * ******************************************************
     *                       Controller
     * ******************************************************
     */

    private fun initController(){

        arguments?.let {
            it.getString("bundle_action_title")?.let { title ->
                activity?.apply {
                    // The toolbar is looked up in the host activity, not in this fragment's
                    // layout.
                    findViewById<Toolbar>(R.id.toolbar).setTitle(title)
                }
            }
        }

        arguments?.let {
            it.getString("bundle_action_to")?.let { id ->

                getViewModel().let { vm ->
                    vm.onCreateListView(id)
                    // Runs after onCreateListView because initAdapter observes the view model's
                    // dataSource; if that is still null, the safe call registers no observer.
                    initAdapter()
                }


            }
        }
    }

    /**
     * ******************************************************
     *                       Adapter
     * ******************************************************
     */

    private fun initAdapter(){
        arguments?.let {
            // Read before the observer is registered, so rows from the first list are bound with
            // this color.
            it.getParcelable<InformationColorModel>("bundle_info_color")?.let { color ->
                mAdapter.textColor = color.backgroundText
            }
        }

        // Tied to the view lifecycle, so the observer stops when the view is destroyed; each new
        // list is diffed against the old one through the adapter's DiffCallback.
        getViewModel().dataSource?.observe(viewLifecycleOwner, Observer {
            mAdapter.submitList(it)
            initEventDataSource()
        })

        dataBinding.listView.apply {
            val itemDivider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            addItemDecoration(itemDivider)
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        // Routes row taps to onItemClicked below.
        mAdapter.addEventListener(this)

    }

    private fun initEventDataSource(){}

    /**
     * ******************************************************
     *                       Event
     * ******************************************************
     */

    override fun onItemClicked(position: Int, type: Int, item: YoutubeItemModel) {
        val url = "https://www.youtube.com/watch?v=${item.snippet.resourceId.videoId}"
        gotoWebSite(url,item.snippet.title)
    }
}
