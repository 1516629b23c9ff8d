package app.talrivik.viewmodel.app.notification

import androidx.paging.ItemKeyedDataSource

import app.talrivik.data.NotificationRepository
import app.talrivik.models.notification.NotificationModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

/**
 * Items are keyed by NotificationModel.key. The owner's CompositeDisposable holds every page
 * request, so clearing it cancels all pending loads at once.
 */
class NotificationDataSource(private val mRepository: NotificationRepository,
                             private val mDisposable: CompositeDisposable):
    ItemKeyedDataSource<String, NotificationModel>() {
    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<NotificationModel>
    ) {
        // The repository ends a failed feed with no list. That, an error or a wait longer than
        // 5000 ms completes this load with no items.
        mDisposable.add(
            mRepository.onFeedNotification()
                .defaultIfEmpty(arrayListOf())
                .timeout(5000,TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> callback.onResult(result) },
                    { error -> error.printStackTrace(); callback.onResult(arrayListOf()) },
                    { }))
    }

    /**
     * Requests the page after the last loaded item, using the key that getKey returned for that
     * item. The same 5000 ms timeout applies, and a failed page completes with no items.
     */
    override fun loadAfter(params: LoadParams<String>,
                           callback: LoadCallback<NotificationModel>) {
        mDisposable.add(
            mRepository.onFeedAfterNotification(params.key)
                .defaultIfEmpty(arrayListOf())
                .timeout(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> callback.onResult(result) },
                    { error -> error.printStackTrace(); callback.onResult(arrayListOf()) })
        )
    }

    // Notifications are only appended; nothing is loaded before the first item.
    override fun loadBefore(params: LoadParams<String>,
                            callback: LoadCallback<NotificationModel>) {
        return
    }

    override fun getKey(item: NotificationModel): String {
        return item.key
    }
}
