/*
 * Gives a ViewModelProvider an ActionYTPlaylistViewModel built on the stored repository;
 * modelClass is ignored, so the unchecked cast assumes callers request that type.
 */
package app.talrivik.viewmodel.app.action.youtube.playlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.talrivik.data.YoutubeRepository

class ActionYTPlaylistViewModelFactory(private val mRepository: YoutubeRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ActionYTPlaylistViewModel(mRepository) as T
}
