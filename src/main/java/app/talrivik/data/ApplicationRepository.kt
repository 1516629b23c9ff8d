/*
 * Exposes the application feed from the application API as an RxJava Observable. Construction
 * stores the API in a static field shared by all instances.
 */
package app.talrivik.data

import android.content.Context
import app.talrivik.data.network.AppNetwork
import app.talrivik.data.network.api.ApplicationApi
import app.talrivik.models.ApplicationModel
import com.melrolia.library.mvvmlibrary.data.BaseRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ApplicationRepository(mContext: Context) : BaseRepository() {
    init {
        mApplicationApi = AppNetwork.getInstance().applicationApi()
    }

    fun onFeedApplication(): Observable<ApplicationModel> {
        // Both the work and the results stay on the io scheduler, so subscribers must move to the
        // main thread before touching views. Errors reach them unchanged.
        return mApplicationApi.onFeed()
                .toObservable()
                .materialize()
                .dematerialize<ApplicationModel>()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
    }

    companion object {
        private lateinit var mApplicationApi: ApplicationApi

        fun newInstance(context: Context) = ApplicationRepository(context)
    }
}
