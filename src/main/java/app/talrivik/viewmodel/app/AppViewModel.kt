/*
 * Sends analytics events through the repository, tied to the inherited composite disposable. A
 * download event is sent once, when the view model is built. An open event is sent each time
 * onAnalyticOpenApplication is called.
 */
package app.talrivik.viewmodel.app

import app.talrivik.data.AnalyticRepository
import app.talrivik.ui.app.AppNavigator
import app.talrivik.viewmodel.app._base.BaseAppViewModel

class AppViewModel(
    val mRepository: AnalyticRepository
) : BaseAppViewModel<AppNavigator>() {

    init {
        onAnalyticDownloadApplication()
    }

    private fun onAnalyticDownloadApplication() {
        mRepository.onDownloadedApp(compositeDisposable)
    }

    fun onAnalyticOpenApplication() {
        mRepository.onOpenApp(compositeDisposable)
    }
}
