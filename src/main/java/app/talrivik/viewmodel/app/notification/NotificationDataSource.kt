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
        // If the feed errors or takes longer than 5000 ms, the trace is only printed and
        // callback.onResult is never called for this load.
        mDisposable.add(
            mRepository.onFeedNotification()
                .timeout(5000,TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> callback.onResult(result) },
                    { error -> error.printStackTrace() },
                    { }))
    }

    /**
     * Requests the page after the last loaded item, using the key that getKey returned for that
     * item. The same 5000 ms timeout applies.
     */
    override fun loadAfter(params: LoadParams<String>,
                           callback: LoadCallback<NotificationModel>) {
        mDisposable.add(
            mRepository.onFeedAfterNotification(params.key)
                .timeout(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> callback.onResult(result) },
                    { error -> error.printStackTrace() })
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
