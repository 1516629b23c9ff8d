/*
 * Builds a new playlist data source each time paging asks for one. Every instance gets the same
 * playlist id, repository and disposable, so clearing that disposable cancels all of their
 * requests.
 */
package app.talrivik.viewmodel.app.action.youtube.playlist

import androidx.paging.DataSource

import app.talrivik.data.YoutubeRepository
import app.talrivik.models.youtube.item.YoutubeItemModel

import io.reactivex.disposables.CompositeDisposable

class ActionYTPlaylistDataSourceFactory(
    private val mPlaylistId: String,
    private val mRepository: YoutubeRepository,
    private val mDisposable: CompositeDisposable
) :
    DataSource.Factory<String, YoutubeItemModel>() {
    override fun create(): DataSource<String, YoutubeItemModel> {
        return ActionYTPlaylistDataSource(mPlaylistId, mRepository, mDisposable)
    }

}
