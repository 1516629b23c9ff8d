/*
 * Gives the paging library a new NotificationDataSource on each create call. Every source shares
 * one repository and one CompositeDisposable, which belongs to the caller.
 */
package app.talrivik.viewmodel.app.notification

import androidx.paging.DataSource

import app.talrivik.data.NotificationRepository
import app.talrivik.models.notification.NotificationModel

import io.reactivex.disposables.CompositeDisposable

class NotificationDataSourceFactory(private val mRepository: NotificationRepository,
                                    private val mDisposable: CompositeDisposable):
    DataSource.Factory<String, NotificationModel>() {
    override fun create(): DataSource<String, NotificationModel> {
        // Sources are never reused, so the shared disposable collects subscriptions from every
        // source made.
        return NotificationDataSource(mRepository,mDisposable)
    }
}
