/*
 * Loads application data on an IO thread and passes a non-null result to the navigator on the main
 * thread to open the app screen. The subscription is held in compositeDisposable, and errors are
 * only printed.
 */
package app.talrivik.viewmodel.splash

import app.talrivik.data.ApplicationRepository
import app.talrivik.models.ApplicationModel
import app.talrivik.ui.splash.SplashNavigator

import com.melrolia.library.mvvmlibrary.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SplashViewModel(val mRepository: ApplicationRepository): BaseViewModel<SplashNavigator>() {

    fun onFeedApplicationData(){
        compositeDisposable.add(
            mRepository.onFeedApplication()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<ApplicationModel> {
                    override fun accept(model: ApplicationModel?) {
                        // A null model opens nothing, so the splash screen does not move on.
                        if(model != null){
                            getNavigator().openAppActivity(model)
                        }
                    }
                }, { error -> error.printStackTrace() })
        )
    }
}
