/*
 * Fetches notification feed pages through the shared network API as Rx streams that deliver
 * results on the Android main thread. Every instance writes the same companion API reference when
 * it is built, and both fetch methods read it. Failures never reach subscribers as errors.
 */
package app.talrivik.data

import android.content.Context

import app.talrivik.data.network.AppNetwork
import app.talrivik.data.network.api.NotificationApi
import app.talrivik.models.notification.NotificationModel

import com.melrolia.library.mvvmlibrary.data.BaseRepository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class NotificationRepository(mContext : Context) : BaseRepository() {

    init {
        mNotificationApi = AppNetwork.getInstance().notificationApi()
    }

    companion object {
        /**
         * Shared by all instances. Each constructor call overwrites it, and it stays uninitialized
         * until the first instance is built.
         */
        private lateinit var mNotificationApi : NotificationApi

        fun newInstance(context: Context) = NotificationRepository(context)
    }

    /**
     * Fetches the first feed page. A wait over 5000 ms raises a timeout, which the materialize,
     * filter and dematerialize steps drop like any API error, so the subscriber just sees
     * completion with no list.
     */
    fun onFeedNotification(): Observable<ArrayList<NotificationModel>>
    {
        return mNotificationApi.onFeed()
            .toObservable()
            .timeout(5000L, TimeUnit.MILLISECONDS)
            .materialize()
            .filter { it.isOnError.not() }
            .dematerialize<ArrayList<NotificationModel>>()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { data -> data.isNotEmpty() }
    }


    /**
     * Same pipeline as the first page, but asks for items after itemAfterKey. subscribeOn runs the
     * request on the IO pool, and observeOn moves the results to the main thread.
     */
    fun onFeedAfterNotification(itemAfterKey: String): Observable<ArrayList<NotificationModel>>
    {
        return mNotificationApi.onFeedAfter(itemAfterKey = itemAfterKey)
            .toObservable()
            .timeout(5000L, TimeUnit.MILLISECONDS)
            .materialize()
            .filter { it.isOnError.not() }
            .dematerialize<ArrayList<NotificationModel>>()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { data -> data.isNotEmpty() }
    }


}
