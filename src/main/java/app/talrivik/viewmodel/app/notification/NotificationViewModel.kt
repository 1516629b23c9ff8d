/*
 * Builds a LiveData of paged notifications when the view model is constructed, loading pages
 * through NotificationDataSourceFactory. The factory gets this view model's compositeDisposable,
 * so page-load subscriptions sit in the base class's container.
 */
package app.talrivik.viewmodel.app.notification

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import app.talrivik.data.NotificationRepository
import app.talrivik.models.notification.NotificationModel
import app.talrivik.ui.app.notification.NotificationNavigator
import app.talrivik.viewmodel.app._base.BaseAppViewModel

class NotificationViewModel(private val mRepository: NotificationRepository): BaseAppViewModel<NotificationNavigator?>() {
    var dataSource: LiveData<PagedList<NotificationModel>>? = null

    init {
        onCreateListView()
    }

    fun onCreateListView() {
        // Pages hold 10 items and the first load asks for 10 too. The next page is requested once
        // the reader is within 2 items of the end.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(10)
            .setPrefetchDistance(2)
            .setEnablePlaceholders(true)
            .build()
        val factory:DataSource.Factory<String,NotificationModel> =
            NotificationDataSourceFactory(mRepository,compositeDisposable)
        // Calling onCreateListView again replaces this LiveData, and observers of the old one stay
        // on it.
        dataSource =
            LivePagedListBuilder<String, NotificationModel>(factory, config).build()
    }
}
