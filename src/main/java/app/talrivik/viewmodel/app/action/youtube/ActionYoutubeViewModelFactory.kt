/*
 * Gives a ViewModelProvider an ActionYoutubeViewModel built on the stored repository; modelClass
 * is ignored, so any request gets one.
 */
package app.talrivik.viewmodel.app.action.youtube

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.talrivik.data.YoutubeRepository

class ActionYoutubeViewModelFactory(private val mRepository: YoutubeRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ActionYoutubeViewModel(mRepository) as T
}
