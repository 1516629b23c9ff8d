/*
 * Bottom sheet that lists the ActionLinkModel entries passed in its arguments and opens the tapped
 * link. The link opens in a Custom Tab when the browser package named by CHROME_TAB_PACKAGE_NAME
 * has a major version of at least CHROME_TARGET_VERSION; otherwise the app navigates to its in-app
 * website destination. onCreateView builds the list, onStart binds the Custom Tabs service and
 * onStop unbinds it. The connection callback stores the client and session that a later launch
 * uses. The Custom Tab's toolbar colour comes from the AppInformationModel under "bundle_info".
 */
package app.talrivik.ui.app.action.present

import android.content.ComponentName
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.talrivik.BR
import app.talrivik.R
import app.talrivik.databinding.FragmentActionPresentBinding
import app.talrivik.models.action.ActionLinkModel
import app.talrivik.models.application.AppInformationModel
import app.talrivik.utils.AppConstants
import app.talrivik.utils.FunctionUtils
import app.talrivik.view.BaseBottomSheetDialogFragment
import app.talrivik.viewmodel.app.action.present.ActionPresentViewModel

class ActionPresentFragment: BaseBottomSheetDialogFragment<FragmentActionPresentBinding, ActionPresentViewModel>(), ActionPresentNavigator {

    companion object{
        /**
         * Arguments are set only when a bundle is given; without one the list stays empty and
         * getAppInfo returns a default model.
         */
        fun newInstance(bundle: Bundle? = null) : ActionPresentFragment {
            val mFragment = ActionPresentFragment()
            bundle?.let { mFragment.arguments = bundle }
            return mFragment
        }
    }

    private val CHROME_TAB_PACKAGE_NAME = "com.android.chrome"
    private val CHROME_TARGET_VERSION = 45

    private var mAdapter: ActionPresentAdapter? = null
    private var mViewModel: ActionPresentViewModel? = null

    private var mClient: CustomTabsClient? = null
    private var mCustomTabsServiceConnection: CustomTabsServiceConnection? = null
    private var mCustomTabsSession: CustomTabsSession? = null

    // Data binding variable id of the view model
    override fun getBinding(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_action_present
    }

    override fun getViewModel(): ActionPresentViewModel {
         // Creates the view model once through the fragment-scoped provider and returns the cached
         // instance on later calls.
         mViewModel = mViewModel ?: let {
            ViewModelProviders.of(this).get(ActionPresentViewModel::class.java)
        }
        return mViewModel!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initController must run after super.onCreateView, because initAdapter reaches
        // dataBinding.listView, which has to be inflated first.
        val mView = super.onCreateView(inflater, container, savedInstanceState)
        initController()
        return mView
    }

    override fun onStart() {
        super.onStart()
        // The service is bound only when the version check passes; otherwise no connection is
        // stored and onStop has nothing to release.
        if (isCustomTab()){
            initCustomTab()
        }
    }

    override fun onStop() {
        super.onStop()
        // Releases the binding that onStart made; the next start binds again.
        mCustomTabsServiceConnection?.let { activity?.unbindService(it) }
        mCustomTabsServiceConnection = null
    }

    private fun initController(){
        initPresent()
    }

    // Present
    private fun initPresent(){
        arguments?.let {
            bundle ->
                bundle.getParcelableArrayList<ActionLinkModel>("bundle_action_to")?.let {
                    initAdapter(it)
                }
        }
    }

    private fun initAdapter(data: ArrayList<ActionLinkModel>){
        dataBinding.listView.let {
            mAdapter = ActionPresentAdapter(data)
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
            // The position is ignored; only the item's text and link are used.
            mAdapter?.onItemClickListener = { position, item ->
                onClickItemInAction(item)
            }
        }
    }

    private fun onClickItemInAction(item: ActionLinkModel){
        activity?.let {
            // The version is checked again at tap time; if the service has not connected yet, the
            // builder receives a null session.
            if (isCustomTab()){
                loadCustomTabForSite(item.link)
            } else {
                val bundle = Bundle().apply {
                    putString("bundle_action_title", item.text)
                    putString("bundle_action_to", item.link)
                }
                // Here "bundle_action_to" carries one link string, while in this fragment's own
                // arguments the same key holds the whole list.
                Navigation.findNavController(it, R.id.fragment_navigation_host)
                    .navigate(R.id.actionWebsiteFragment, bundle, AppConstants.optionAnimSlide)
            }
        }
        // Runs even when activity is null, so the sheet closes whether or not a link was opened.
        dismiss()
    }

    // Check version Chrome is support CustomTabs
    private fun isCustomTab(): Boolean{
        try {
            // A missing package, a null context giving "" or a non-numeric version makes valueOf
            // or getPackageInfo throw, and the catch turns that into false.
            var version = context?.packageManager?.getPackageInfo(CHROME_TAB_PACKAGE_NAME, 0)?.versionName ?: ""
            // Keeps only the major part: "45.0.2454.94" becomes "45", and 45 >= 45 is true, while
            // "44.0" gives 44 and returns false.
            if (version.contains(".")){
                version = version.substring (0, version.indexOf('.'))
            }
            return Integer.valueOf(version) >= CHROME_TARGET_VERSION
        } catch(e: Exception){

        }
        return false
    }

    fun getAppInfo(): AppInformationModel {
        arguments?.let {
            // Falls back to an empty model when "bundle_info" is absent.
            return it.getParcelable("bundle_info") ?: AppInformationModel()
        }
        return AppInformationModel()
    }

    //CustomTabs
    private fun initCustomTab(){
        mCustomTabsServiceConnection = object: CustomTabsServiceConnection() {

            //connect custom tab
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                mClient = client
                // Until this callback runs, mCustomTabsSession stays null and warmup has not been
                // requested.
                mClient?.warmup(0L)
                mCustomTabsSession = mClient?.newSession(null)
            }

            //disconnect custom tab
            override fun onServiceDisconnected(name: ComponentName) {
                mClient = null
            }
        }

        // The connection object is kept in a field so that onStop can pass the same instance to
        // unbindService.
        CustomTabsClient.bindCustomTabsService(activity as Context, CHROME_TAB_PACKAGE_NAME, mCustomTabsServiceConnection!!)
    }

    private fun loadCustomTabForSite(url: String){
        context?.let {
            CustomTabsIntent.Builder(mCustomTabsSession)
                .setStartAnimations(it,
                    R.anim.slide_in_right,R.anim.slide_out_left)
                .setExitAnimations(it,
                    R.anim.slide_in_left,R.anim.slide_out_right)
                .setToolbarColor(Color.parseColor(getAppInfo().color.status))
                .setShowTitle(true)
                .setCloseButtonIcon(BitmapFactory.decodeResource(it.resources,R.drawable.ic_arrow_back_24dp))
                .build()
                .launchUrl(activity as Context, Uri.parse(FunctionUtils.addHttp(url)))
        }
    }
}
