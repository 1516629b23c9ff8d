/*
 * Reports two app events to the analytics API over RxJava. The install event is sent until the
 * server answers true, and that answer is then remembered in preferences. The open event is sent
 * on each call. Construction fills the static API and preferences fields that both methods use.
 * Callers own the CompositeDisposable and dispose it to cancel pending requests.
 */
package app.talrivik.data

import android.content.Context
import app.talrivik.data.local.prefs.AppPreferencesHelper
import app.talrivik.data.local.prefs.PreferencesHelper
import app.talrivik.data.network.AppNetwork
import app.talrivik.data.network.api.AnalyticApi
import app.talrivik.utils.AppConstants
import com.melrolia.library.mvvmlibrary.data.BaseRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AnalyticRepository(mContext: Context) : BaseRepository() {

    init {
        mPref = AppPreferencesHelper(mContext, AppConstants.PROJECT_ID)
        mAnalyticApi = AppNetwork.getInstance().analyticApi()
    }

    fun onDownloadedApp(compositeDisposable: CompositeDisposable) {
        // A false reply, an error or a 5000 ms timeout leaves the flag unset, so the next call
        // sends the event again.
        if (!mPref.isDownloadedApp()) {
            val apiRequest: Observable<Boolean> = mAnalyticApi.onDownloadedApp()
                    .toObservable()
                    .timeout(5000, TimeUnit.MILLISECONDS)
                    .materialize()
                    .dematerialize<Boolean>()

            compositeDisposable.add(
                    apiRequest
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ temp -> if (temp) mPref.setDownloadedApp(true) },
                                    { })
            )
        }
    }

    fun onOpenApp(compositeDisposable: CompositeDisposable) {
        val apiRequest: Observable<Boolean> = mAnalyticApi.onOpenApp()
                .toObservable()
                .timeout(5000, TimeUnit.MILLISECONDS)
                .materialize()
                .dematerialize<Boolean>()

        // Runs on every call and does not check or set the download flag.
        compositeDisposable.add(
                apiRequest
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { })
        )
    }


    companion object {
        /**
         * Static and shared by every instance, and each construction replaces both fields.
         */
        private lateinit var mAnalyticApi: AnalyticApi

        internal lateinit var mPref: PreferencesHelper

        fun newInstance(context: Context) = AnalyticRepository(context)
    }
}
