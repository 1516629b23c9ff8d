/*
 * Serves as the base for the app's view models and reports content clicks and views through an
 * InsightRepository stored in the companion object. Each report subscribes on the IO scheduler and
 * delivers on the main thread. It times out after five seconds and only prints errors. Each
 * subscription is added to the inherited composite disposable.
 */
package app.talrivik.viewmodel.app._base

import app.talrivik.data.InsightRepository
import app.talrivik.ui.app._base.BaseAppNavigator

import com.melrolia.library.mvvmlibrary.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

open class BaseAppViewModel<N: BaseAppNavigator?> constructor() : BaseViewModel<N>(){

    companion object {
        /**
         * All instances share this field. Each new view model replaces it, so every instance uses
         * the repository created most recently.
         */
        private lateinit var mInsightRepository: InsightRepository
    }

    init {
        mInsightRepository = InsightRepository()
    }

    /**
     * Reports a content click
     */
    fun onClickContent(type: String, key: String, name: String) {
        compositeDisposable.add(mInsightRepository.onClickApp(type, key, name)
            .timeout(5000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                }, {
                    it.printStackTrace()
                }, {

                }
            )
        )
    }

    fun onViewContent(type: String, key: String, name: String) {
        compositeDisposable.add(mInsightRepository.onViewApp(type, key, name)
            .timeout(5000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                }, {
                    it.printStackTrace()
                }, {

                }
            )
        )
    }
}
