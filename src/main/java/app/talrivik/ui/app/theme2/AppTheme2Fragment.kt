/*
 * Builds a bottom navigation bar from a theme's content list and shows one child fragment per menu
 * item in a shared frame. The arguments bundle carries an AppInformationModel and a
 * ContentThemeModel. initController reads them during onCreateView, fills the menu with colors and
 * icons chosen by action type, and then opens item 0. Each selection goes through
 * setNavigationHost, which records the view and click and then dispatches by action type. The
 * fragment-backed actions share fmAll, fmCreated and fmActive: each hides the active fragment,
 * adds the target on its first visit or shows it again later, then marks it active.
 */
package app.talrivik.ui.app.theme2

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import app.talrivik.BR
import app.talrivik.R
import app.talrivik.databinding.FragmentTheme2Binding
import app.talrivik.models.application.AppInformationModel
import app.talrivik.models.application.content.ContentDataModel
import app.talrivik.models.application.content.ContentThemeModel
import app.talrivik.ui.app._base.BaseThemeFragment
import app.talrivik.ui.app.action.ActionImageFragment
import app.talrivik.ui.app.action.ActionPdfFragment
import app.talrivik.ui.app.action.ActionWebsiteFragment
import app.talrivik.ui.app.action.youtube.ActionYoutubeFragment
import app.talrivik.utils.AppConstants
import app.talrivik.viewmodel.app.theme2.AppTheme2ViewModel

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melrolia.library.fontawesomepro.FontAwesomeProDrawable

/**
 * Menu item ids are set to list indices in initBottomNavigation, which is what lets
 * onNavigationItemSelected index straight into contentData.
 */
class AppTheme2Fragment: BaseThemeFragment<FragmentTheme2Binding, AppTheme2ViewModel>() , AppTheme2Navigator, BottomNavigationView.OnNavigationItemSelectedListener {


    /**
     * fmAll and fmCreated are keyed by menu index; fmActive stays -1 until a fragment has been
     * shown.
     */
    var contentData: ArrayList<ContentDataModel>? = null
    /**
     * Cache for getViewModel so repeated calls return the same instance instead of querying the
     * provider again.
     */
    private var mViewModel: AppTheme2ViewModel? = null
    var fmAll: HashMap<Int, Fragment> = hashMapOf()
    var fmActive: Int = -1
    /**
     * initNavigationHost sets an entry to false for every index, and each action method reads it
     * with !!, so an index missing from this map throws a NullPointerException.
     */
    var fmCreated: HashMap<Int, Boolean> = hashMapOf()

    companion object {
        // Arguments are attached only when a bundle is passed; with no bundle, initController
        // finds nothing and neither the menu nor any fragment is set up.
        fun newInstance(bundle: Bundle? = null): AppTheme2Fragment {
            val args = Bundle()
            val fragment = AppTheme2Fragment()
            bundle?.let {
                args.putBundle("bundle", bundle)
                fragment.arguments = args
            }
            return fragment
        }
    }



    /**
     * Keys already passed to onViewItemInApp; the contains check means each key is reported at
     * most once for the life of this fragment.
     */
    var viewContnts: ArrayList<String> = ArrayList()

    override fun getBinding(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.fragment_theme_2

    /**
     * Lazily gets a view model scoped to this fragment on the first call and reuses the cached one
     * afterwards.
     */
    override fun getViewModel(): AppTheme2ViewModel {
        mViewModel?.let { viewModel -> return viewModel }
        mViewModel = ViewModelProviders.of(this).get(AppTheme2ViewModel::class.java)
        return mViewModel as AppTheme2ViewModel
    }


    /**
     * initController runs after super.onCreateView so the view exists by the time
     * initBottomNavigation works on dataBinding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initController()
        return view
    }




    private fun initController() {
        // The outer bundle, the info and the theme must all be present; if any is missing, nothing
        // is built and the menu keeps its inflated contents.
        arguments?.getBundle("bundle")?.let { bundle ->
            bundle.getParcelable<AppInformationModel>("bundle_info")?.let { info ->
                bundle.getParcelable<ContentThemeModel>("bundle_theme")?.let {theme ->
                    initBottomNavigation(info, theme)
                    // The menu is built first; initNavigationHost then opens index 0 without a
                    // tap.
                    initNavigationHost(theme)
                }
            }
        }
    }

    private fun initBottomNavigation(info: AppInformationModel, content: ContentThemeModel) {

        // The negative attribute matches the unchecked state, and ColorStateList uses the first
        // row that matches, so row 0 applies to checked items and row 1 to all others.
        val colorStates = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
        val colors: IntArray
        // statusText true picks white for both states, otherwise black; row 1 is then replaced
        // below.
        if (info.color.statusText)
            colors = intArrayOf(Color.WHITE, Color.WHITE)
        else
            colors = intArrayOf(Color.BLACK, Color.BLACK)

        // Unchecked items use a translucent variant of the checked color
        colors[1] =  Color.argb(120, Color.red(colors[0]), Color.green(colors[0]), Color.blue(colors[0]))

        // For white, colors becomes [0xFFFFFFFF, argb(120,255,255,255)], so unchecked items show
        // at about 47% opacity.
        val colorState = ColorStateList(colorStates, colors)

        dataBinding.bottomNavigation.setItemTextColor(colorState)
        dataBinding.bottomNavigation.itemIconTintList = colorState
        // Color.parseColor throws IllegalArgumentException if info.color.primary is not a
        // parseable color string.
        dataBinding.bottomNavigation.setBackground(ColorDrawable(Color.parseColor(info.color.primary)))
        dataBinding.bottomNavigation.setOnNavigationItemSelectedListener(this)
        val menu = dataBinding.bottomNavigation.menu
        // Removes any inflated items so the menu holds only the theme's entries.
        menu.clear()

        // The index is used as the item id, and later as the key into contentData, fmAll and
        // fmCreated.
        for ((index, item) in content.data.withIndex()){
            val actionType = AppConstants.ActionType.fromIndex(item.action)
            // YouTube takes its icon from the brands set; every other action uses the regular set.
            val iconType= if (actionType==AppConstants.ActionType.YOUTUBE) FontAwesomeProDrawable.FontAwesomeType.BRANDS else FontAwesomeProDrawable.FontAwesomeType.REGULAR
            val drawable = FontAwesomeProDrawable(context,
                    when(actionType){
                        AppConstants.ActionType.NONE -> R.string.fa_node
                        AppConstants.ActionType.AUDIO -> R.string.fa_music
                        AppConstants.ActionType.VIDEO -> R.string.fa_video
                        AppConstants.ActionType.YOUTUBE -> R.string.fa_youtube_square
                        AppConstants.ActionType.PRESENT -> R.string.fa_meat
                        AppConstants.ActionType.WEBSITE -> R.string.fa_compass
                        AppConstants.ActionType.PDF -> R.string.fa_folder
                        AppConstants.ActionType.IMAGE -> R.string.fa_image
                    }
                    ,iconType)

            drawable.setTextColor(colorState)
            menu.add(0,index,0,item.title).setIcon(drawable)
            // MenuItem.setIconTintList exists only from API 26, so older devices rely on the
            // drawable's own text color and the view's itemIconTintList.
            if (Build.VERSION.SDK_INT >= 26){
                val icon = menu.findItem(index)
                icon.iconTintList = colorState
            }
        }
    }



    /**
     * Returns true so the item is shown as selected; before initNavigationHost has stored
     * contentData, it returns false and the selection is refused.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        contentData?.let { data ->
            setNavigationHost(item.itemId, data[item.itemId])
            return true
        }
        return false
    }



    /**
     * contentData is stored first so that later taps can resolve items; when there is no activity,
     * fmCreated stays empty and nothing is shown.
     */
    private fun initNavigationHost(content: ContentThemeModel) {
        contentData = content.data
        activity?.let {
            for (i in content.data.indices) {
                fmCreated[i] = false
            }
            // Indexing data[0] throws if the theme has no items.
            setNavigationHost(0, content.data[0])
        }
    }

    private fun setNavigationHost(index: Int, item: ContentDataModel){
        val actionType = AppConstants.ActionType.fromIndex(item.action)
        // For example, selecting the same item twice calls onViewItemInApp once and
        // onClickItemInApp twice.
        if (!viewContnts.contains(item.key)){
            onViewItemInApp(item)
            viewContnts.add(item.key)
        }
        onClickItemInApp(item)
        // The when has no else branch, so every ActionType value must be listed here.
        when(actionType){
            AppConstants.ActionType.NONE -> actionToNone(index, item)
            AppConstants.ActionType.AUDIO -> actionToAudio(index, item)
            AppConstants.ActionType.VIDEO -> actionToVideo(index, item)
            AppConstants.ActionType.YOUTUBE -> actionToYoutube(index, item)
            AppConstants.ActionType.PRESENT -> actionToPresent(index, item)
            AppConstants.ActionType.WEBSITE -> actionToWebSite(index, item)
            AppConstants.ActionType.PDF -> actionToPdf(index, item)
            AppConstants.ActionType.IMAGE -> actionToImage(index, item)
        }
    }

    /**
     * Only a toast; fmActive is unchanged, so the previously shown fragment stays visible.
     */
    private fun actionToNone(index: Int, item: ContentDataModel) {
        Toast.makeText(context, "none", Toast.LENGTH_LONG).show()
    }

    /**
     * Audio is shown with ActionWebsiteFragment, given item.to.audio as its target string; the
     * hide and the add or show go into one transaction and are committed together.
     */
    private fun actionToAudio(index: Int, item: ContentDataModel) {
        activity?.let {
            val fm = childFragmentManager
            val ft = fm.beginTransaction()
            if (fmActive >=0){
                fmAll[fmActive]?.let { ft.hide(it) }
            }
            // First visit: create and add the fragment. Later visits only show the stored
            // instance, which keeps its state.
            if (!fmCreated[index]!!){
                val bundle = Bundle()
                bundle.putString("bundle_action_to", item.to.audio)
                fmAll[index] = ActionWebsiteFragment.newInstance(bundle)
                fmAll[index]?.let { fragment ->
                    ft.add(R.id.frame_navigation_theme, fragment)
                    ft.commit()
                }
                fmCreated[index] = true
            }else{
                fmAll[index]?.let { fragment ->
                    ft.show(fragment)
                    ft.commit()
                }
            }
            // Recorded even when index equals the old fmActive; in that case the same transaction
            // hides and then shows the fragment.
            fmActive = index
        }
    }

    /**
     * Same flow as actionToAudio, using item.to.video as the target string.
     */
    private fun actionToVideo(index: Int, item: ContentDataModel) {
        activity?.let {
            val fm = childFragmentManager
            val ft = fm.beginTransaction()
            if (fmActive >=0){
                fmAll[fmActive]?.let { ft.hide(it) }
            }
            if (!fmCreated[index]!!){
                val bundle = Bundle()
                bundle.putString("bundle_action_to", item.to.video)
                fmAll[index] = ActionWebsiteFragment.newInstance(bundle)
                fmAll[index]?.let { fragment ->
                    ft.add(R.id.frame_navigation_theme, fragment)
                    ft.commit()
                }
                fmCreated[index] = true
            }else{
                fmAll[index]?.let { fragment ->
                    ft.show(fragment)
                    ft.commit()
                }
            }
            fmActive = index
        }
    }

    /**
     * Unlike the other actions, creation also needs the AppInformationModel from this fragment's
     * arguments, passed on together with the list of YouTube entries.
     */
    private fun actionToYoutube(index: Int, item: ContentDataModel) {
        activity?.let {
            val fm = childFragmentManager
            val ft = fm.beginTransaction()
            if (fmActive >=0){
                fmAll[fmActive]?.let { ft.hide(it) }
            }
            if (!fmCreated[index]!!){
                arguments?.getBundle("bundle")?.let { argsBundle ->
                    argsBundle.getParcelable<AppInformationModel>("bundle_info")?.let {info ->
                        val bundle = Bundle()
                        // The list goes under the same "bundle_action_to" key that the
                        // string-based actions use for a single string.
                        bundle.putParcelableArrayList("bundle_action_to",item.to.youtubes)
                        bundle.putParcelable("bundle_info", info)
                        fmAll[index] = ActionYoutubeFragment.newInstance(bundle)
                        fmAll[index]?.let { fragment ->
                            ft.add(R.id.frame_navigation_theme, fragment)
                            ft.commit()
                        }
                        fmCreated[index] = true
                    }
                }
            }else{
                fmAll[index]?.let { fragment ->
                    ft.show(fragment)
                    ft.commit()
                }
            }
            fmActive = index
        }

    }

    /**
     * Like actionToNone, only a toast is shown and the visible fragment is left as it is.
     */
    private fun actionToPresent(index: Int, item: ContentDataModel) {
        Toast.makeText(context, "present", Toast.LENGTH_LONG).show()
    }

    /**
     * Same hide, add-or-show and mark-active flow, passing item.to.web.
     */
    private fun actionToWebSite(index: Int, item: ContentDataModel) {
        activity?.let {
            val ft = childFragmentManager.beginTransaction()
            if (fmActive >=0){
                fmAll[fmActive]?.let { ft.hide(it) }
            }
            if (!fmCreated[index]!!){
                val bundle = Bundle()
                bundle.putString("bundle_action_to", item.to.web)
                fmAll[index] = ActionWebsiteFragment.newInstance(bundle)
                fmAll[index]?.let {
                    ft.add(R.id.frame_navigation_theme, it)
                    ft.commit()
                }
                fmCreated[index] = true
            }else{
                fmAll[index]?.let { fragment ->
                    ft.show(fragment)
                    ft.commit()
                }
            }
            fmActive = index
        }
    }

    /**
     * The PDF fragment gets two extras: the item title under the file-path key and item.to.pdf as
     * its target.
     */
    private fun actionToPdf(index: Int, item: ContentDataModel) {
        activity?.let {
            val ft = childFragmentManager.beginTransaction()
            if (fmActive >=0){
                fmAll[fmActive]?.let { ft.hide(it) }
            }
            if (!fmCreated[index]!!) {
                val bundle = Bundle()
                bundle.putString("bundle_action_file_path", item.title)
                bundle.putString("bundle_action_to", item.to.pdf)
                fmAll[index] = ActionPdfFragment.newInstance(bundle)
                fmAll[index]?.let {
                    ft.add(R.id.frame_navigation_theme, it)
                    ft.commit()
                }
                fmCreated[index] = true
            }else{
                fmAll[index]?.let { fragment ->
                    ft.show(fragment)
                    ft.commit()
                }
            }
            fmActive = index
        }
    }

    /**
     * Same flow as the other fragment actions, but hosted in ActionImageFragment with
     * item.to.image.
     */
    private fun actionToImage(index: Int, item: ContentDataModel) {
        activity?.let {
            val ft = childFragmentManager.beginTransaction()
            if (fmActive >=0){
                fmAll[fmActive]?.let { ft.hide(it) }
            }
            if (!fmCreated[index]!!){
                val bundle = Bundle()
                bundle.putString("bundle_action_to", item.to.image)
                fmAll[index] = ActionImageFragment.newInstance(bundle)
                fmAll[index]?.let {
                    ft.add(R.id.frame_navigation_theme, it)
                    ft.commit()
                }
                fmCreated[index] = true
            }else{
                fmAll[index]?.let { fragment ->
                    ft.show(fragment)
                    ft.commit()
                }
            }
            fmActive = index
        }
    }

}
