/*
 * Sends view and click events for an app to the insight API and returns each reply as an
 * Observable delivered on the main thread. The API is stored in a static field when an instance is
 * built.
 */
package app.talrivik.data

import app.talrivik.data.network.AppNetwork
import app.talrivik.data.network.api.InsightApi
import com.melrolia.library.mvvmlibrary.data.BaseRepository
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class InsightRepository : BaseRepository() {

    init {
        mInsightApi = AppNetwork.getInstance().insightApi()
    }

    fun onViewApp(type: String, key: String, name: String): Observable<Boolean> {
        // Dropping error notifications before dematerialize turns a failure or a 5000 ms timeout
        // into a plain completion with no value, so subscribers never see onError. onClickApp
        // below works the same way.
        return mInsightApi.onViewApp(type, key, name)
                .toObservable()
                .timeout(5000, TimeUnit.MILLISECONDS)
                .materialize()
                .filter { event: Notification<Boolean> -> !event.isOnError }
                .dematerialize<Boolean>()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun onClickApp(type: String, key: String, name: String): Observable<Boolean> {
        return mInsightApi.onClickApp(type, key, name)
                .toObservable()
                .timeout(5000, TimeUnit.MILLISECONDS)
                .materialize()
                .filter { event: Notification<Boolean> -> !event.isOnError }
                .dematerialize<Boolean>()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        private lateinit var mInsightApi: InsightApi

        fun newInstance() = InsightRepository()
    }
}
