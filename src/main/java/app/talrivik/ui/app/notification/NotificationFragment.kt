/*
 * Lists notifications in a paged RecyclerView. The view model is built lazily with a
 * NotificationRepository on the application context, and its dataSource LiveData feeds each
 * PagedList into a NotificationAdapter. Once the view exists, initController sets the host
 * activity's toolbar title, then wires up the list, the colors from the arguments and the two
 * adapter callbacks. Row taps go to onClickItemInAction, and rows seen for the first time go to
 * onViewItemInApp.
 */
package app.talrivik.ui.app.notification

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.talrivik.BR
import app.talrivik.R
import app.talrivik.data.NotificationRepository
import app.talrivik.databinding.FragmentNotificationBinding
import app.talrivik.models.application.information.InformationColorModel
import app.talrivik.models.notification.NotificationModel
import app.talrivik.ui.app._base.BaseNotificationFragment
import app.talrivik.viewmodel.app.notification.NotificationViewModel
import app.talrivik.viewmodel.app.notification.NotificationViewModelFactory
import com.melrolia.library.mvvmlibrary.listener.interfaces.ItemClickListener
import com.melrolia.library.mvvmlibrary.utils.Contexter

class NotificationFragment : BaseNotificationFragment<FragmentNotificationBinding, NotificationViewModel>(),
    NotificationNavigator, ItemClickListener<NotificationModel> {

    /**
     * Cached so the repository and factory are built only once per fragment instance.
     */
    private var mViewModel: NotificationViewModel? = null

    /**
     * Created with the fragment, not with its view, so the adapter and its lastIndex outlive a
     * view rebuilt from the back stack.
     */
    private var mAdapter = NotificationAdapter()

    companion object {

        // Unlike the interstitial screen, the bundle becomes the arguments as it is, so keys like
        // "bundle_info_color" sit at the top level.
        fun newInstance(bundle: Bundle? = null): NotificationFragment {
            return NotificationFragment().apply {
                if (bundle != null) {
                    arguments = bundle
                }
            }
        }
    }

    override fun getViewModel(): NotificationViewModel {
        if (mViewModel == null) {
            // Uses the attached fragment's context when there is one and falls back to Contexter's
            // shared context otherwise; only the application context reaches the repository.
            var ctx: Context = Contexter.instance.context!!
            context?.let { ctx = it }
            val applicationContext = ctx.applicationContext
            val repository = NotificationRepository.newInstance(applicationContext)
            // The factory is used only when this fragment has no NotificationViewModel yet;
            // otherwise the retained one is returned.
            val viewModel: NotificationViewModel =
                ViewModelProviders.of(this, NotificationViewModelFactory(repository)).get(
                    NotificationViewModel::class.java
                )
            mViewModel = viewModel
        }
        return mViewModel!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initController()
    }

    private fun initController() {
        activity?.let {
            // Looks the toolbar up in the host activity, which must have a Toolbar with this id.
            it.findViewById<Toolbar>(R.id.toolbar).title = it.getString(R.string.menu_notification)
        }
        initAdapter()
    }

    private fun initAdapter() {
        // Colors are set before the adapter is attached, so the first rows bind with them; without
        // this argument the default InformationColorModel stays.
        arguments?.getParcelable<InformationColorModel>("bundle_info_color")?.let {
            mAdapter.color = it
        }

        // Each new PagedList is passed to the adapter. The observer follows this fragment's view,
        // so a view built again after the back stack has one observer, not one more.
        getViewModel().dataSource?.observe(viewLifecycleOwner, object : Observer<PagedList<NotificationModel>> {
            // Runs for each new PagedList; when dataSource is null no observer is registered and
            // the list stays empty.
            override fun onChanged(list: PagedList<NotificationModel>) {
                mAdapter.submitList(list)
                initEventDataSource()
            }
        })

        dataBinding.listView.run {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Row clicks come back through onItemClicked below.
        mAdapter.addEventListener(this)

        mAdapter?.let {
            it.onItemViewListener = { _: Int, item: NotificationModel ->
                onViewItemInApp(item)
            }
        }
    }

    override fun onItemClicked(position: Int, type: Int, item: NotificationModel) {
        // position and type are not used; only the item is passed on.
        onClickItemInAction(item)
    }

    private fun initEventDataSource() {

    }

    override fun getBinding(): Int {
        // Data binding variable id of the view model
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification
    }
}
