/*
 * Adds a toolbar menu whose notification entry opens the notification screen, and maps content,
 * launch and ad items onto clickItemInAction. Content items also send click and view events filed
 * under "contents". Views are deduplicated by key alone in AppConstants.VIEW_CONTENTS, the same
 * collection BaseNotificationFragment uses, so a key already recorded under either category is not
 * reported again.
 */
package app.talrivik.ui.app._base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation

import app.talrivik.R
import app.talrivik.models.application.ads.AdsDataModel
import app.talrivik.models.application.content.ContentDataModel
import app.talrivik.models.application.launch.LaunchDataModel
import app.talrivik.utils.AppConstants
import app.talrivik.viewmodel.app._base.BaseAppViewModel

abstract class BaseThemeFragment<T : ViewDataBinding, V : BaseAppViewModel<*>> : BaseAppFragment<T, V>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    // The toolbar's notification action, handled below
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_toolbar, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_notification -> activity?.let {
                val bundle = Bundle().apply {
                    // Passes the app info colour on to the notification screen under
                    // "bundle_info_color".
                    putParcelable("bundle_info_color", getAppInfo().color)
                    // Handed on, so that a row's YouTube or presentation action finds the info
                    putBundle("bundle", arguments?.getBundle("bundle"))
                }
                val navController = Navigation.findNavController(it, R.id.fragment_navigation_host)
                navController.navigate(R.id.actionNotificationFragment, bundle, AppConstants.optionAnimSlide)
            }
        }
        // Always defers to super, even after navigating, so the returned value is whatever the
        // base class decides.
        return super.onOptionsItemSelected(item)
    }

    fun onClickItemInAction(item: ContentDataModel) {
        clickItemInAction(
            action = AppConstants.ActionType.fromIndex(item.action),
            title = item.title,
            desc = item.desc,
            image = item.image,
            to = item.to
        )
        onClickItemInApp(item)
    }

    /**
     * Launch and ad items carry only a name and target, so desc and image are empty, and unlike
     * content items no click event goes to the view model.
     */
    fun onClickLaunchInAction(item: LaunchDataModel) {
        clickItemInAction(
            action = AppConstants.ActionType.fromIndex(item.action),
            title = item.name,
            desc = "",
            image = "",
            to = item.to
        )
    }

    fun onClickAdsInAction(item: AdsDataModel) {
        clickItemInAction(
            action = AppConstants.ActionType.fromIndex(item.action),
            title = item.name,
            desc = "",
            image = "",
            to = item.to
        )
    }

    protected fun onClickItemInApp(item: ContentDataModel) {
        getViewModel().onClickContent("contents", item.key, item.name)
    }

    protected fun onViewItemInApp(item: ContentDataModel) {
        if (!AppConstants.VIEW_CONTENTS.contains(item.key)) {
            getViewModel().onViewContent("contents", item.key, item.name)
            AppConstants.VIEW_CONTENTS.add(item.key)
        }
    }
}
