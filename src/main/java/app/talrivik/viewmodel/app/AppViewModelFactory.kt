/*
 * Returns a new AppViewModel on mRepository whatever class is requested; the cast is unchecked, so
 * it suits AppViewModel requests.
 */
package app.talrivik.viewmodel.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.talrivik.data.AnalyticRepository

class AppViewModelFactory(private val mRepository: AnalyticRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AppViewModel(mRepository) as T
}
