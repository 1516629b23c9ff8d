/*
 * Lists the YouTube playlists named in the fragment's arguments and opens a playlist screen when
 * one is tapped. On view creation it asks the view model to fetch each playlist link and records
 * each link's text as its title. It then configures the adapter with the colour argument and the
 * shared title map, and finally observes the view model's dataSource, whose emissions replace the
 * adapter's rows and hide the progress indicator. The adapter and title map belong to the fragment
 * instance, so they survive view recreation, and the view model is created once and then cached.
 */
package app.talrivik.ui.app.action.youtube

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import app.talrivik.BR
import app.talrivik.R
import app.talrivik.data.YoutubeRepository
import app.talrivik.databinding.FragmentActionYoutubeBinding
import app.talrivik.models.action.ActionLinkModel
import app.talrivik.models.application.information.InformationColorModel
import app.talrivik.models.youtube.YoutubeModel
import app.talrivik.ui.app.action.ActionBaseFragment
import app.talrivik.utils.AppConstants
import app.talrivik.viewmodel.app.action.youtube.ActionYoutubeViewModel
import app.talrivik.viewmodel.app.action.youtube.ActionYoutubeViewModelFactory

import com.melrolia.library.mvvmlibrary.utils.Contexter

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class ActionYoutubeFragment :
    ActionBaseFragment<FragmentActionYoutubeBinding, ActionYoutubeViewModel>(),
    ActionYoutubeNavigator {

    private val youtubeTitle = HashMap<String,String>()
    private var mViewModel: ActionYoutubeViewModel? = null
    private var mAdapter = ActionYoutubeAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_action_youtube
    // Data binding variable id of the view model
    override fun getBinding(): Int = BR.viewModel

    /**
     * Creates the view model on the first call, using a repository built from the fragment's
     * context, or from Contexter's context while the fragment has none. Later calls return the
     * cached instance.
     */
    override fun getViewModel(): ActionYoutubeViewModel {
        if (mViewModel != null) return mViewModel as ActionYoutubeViewModel
        var contextual = Contexter.instance.context!!
        context?.let { contextual = it }
        val repository = YoutubeRepository.newInstance(contextual.applicationContext)
        mViewModel = ViewModelProviders.of(
            this,
            ActionYoutubeViewModelFactory(
                repository
            )
        ).get(ActionYoutubeViewModel::class.java)
        return mViewModel as ActionYoutubeViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initController()
        return view
    }

    override fun refresh() {

    }

    /**
     * Fetching starts before the adapter is attached, and observation is set up last. The title
     * map is shared by reference, so titles added later still reach the adapter.
     */
    private fun initController() {
        initYoutube()
        initAdapter()
        initEventDataSource()
    }

    private fun initYoutube(){
        // mAdapter keeps its rows across view recreation; once rows exist, nothing is fetched again.
        if (mAdapter.data.size > 0) return
        arguments?.let { bundle ->
            val playlistLinks = bundle.getParcelableArrayList<ActionLinkModel>("bundle_action_to")
            playlistLinks?.forEach { action ->
                youtubeTitle[action.link] = action.text
                getViewModel().onFetchDataFromApi(action.link)
            }
        }
    }

    private fun initAdapter() {
        arguments?.let { bundle ->
            val colorObject: InformationColorModel? = bundle.getParcelable("bundle_info_color")
            if (colorObject != null)
                mAdapter.textColor = colorObject.backgroundText
        }
        val listView = dataBinding.listView
        listView.layoutManager = LinearLayoutManager(listView.context)
        // Replaces the listener from any earlier view, because the adapter outlives the views it
        // is attached to.
        mAdapter.onItemClickListener = { position, item ->
            onSelectItem(position,item)
        }
        mAdapter.apply {
            youtubeTitle = this@ActionYoutubeFragment.youtubeTitle
        }
        listView.adapter = mAdapter
        OverScrollDecoratorHelper.setUpOverScroll(listView,OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
    }

    private fun onSelectItem(position: Int, model: YoutubeModel){
        // Models without items are ignored. Navigation also needs arguments and an attached
        // activity, and it passes the colour argument on only when it is present.
        if (model.items.size > 0){
            arguments?.let { bundle ->
                activity?.let {
                    val playlistId = model.items[0].snippet.playlistId
                    val bundleData = Bundle()
                    bundleData.putString("bundle_action_title",youtubeTitle[playlistId])
                    bundleData.putString("bundle_action_to",playlistId)
                    val bundleColor = bundle.getParcelable<InformationColorModel>("bundle_info_color")
                    if (bundleColor != null)
                        bundleData.putParcelable("bundle_info_color",bundleColor)
                    Navigation.findNavController(it, R.id.fragment_navigation_host)
                        .navigate(R.id.actionYTPlaylistFragment, bundleData, AppConstants.optionAnimSlide)
                }
            }
        }
    }

    private fun initEventDataSource() {
        // Each emission replaces all rows with the emitted list rather than appending to them.
        getViewModel().dataSource.observe(viewLifecycleOwner, Observer { data ->
            mAdapter.data.clear()
            for (model in data) {
                mAdapter.data.add(model)
            }
            mAdapter.notifyDataSetChanged()
            dataBinding.progressCircular.visibility = View.GONE
        })
    }

    companion object {
        /**
         * The bundle, when given, becomes the arguments that are read for the playlist links and
         * the colour.
         */
        fun newInstance(bundle: Bundle? = null): ActionYoutubeFragment {
            val fragment = ActionYoutubeFragment()
            bundle?.let { fragment.arguments = it }
            return fragment
        }
    }

}
