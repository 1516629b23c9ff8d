/*
 * Exposes an observable paged list of a playlist's items. The list is built when onCreateListView
 * runs, from the playlist data source factory and this view model's disposable.
 */
package app.talrivik.viewmodel.app.action.youtube.playlist

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import app.talrivik.data.YoutubeRepository
import app.talrivik.models.youtube.item.YoutubeItemModel
import app.talrivik.ui.app.action.youtube.playlist.ActionYTPlaylistNavigator
import app.talrivik.viewmodel.app._base.BaseAppViewModel

class ActionYTPlaylistViewModel(
    private val mRepository: YoutubeRepository
) : BaseAppViewModel<ActionYTPlaylistNavigator>() {

    /**
     * This stays null until onCreateListView runs. Each call replaces it with a new LiveData.
     */
    var dataSource: LiveData<PagedList<YoutubeItemModel>>? = null

    /**
     * LOAD DATA
     */
    fun onCreateListView(playlistId: String) {
        // Pages hold five items and the first load asks for five. The next page is requested when
        // two items remain before the end of the loaded list.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(5)
            .setInitialLoadSizeHint(5)
            .setPrefetchDistance(2)
            .setEnablePlaceholders(true)
            .build()

        val factory = ActionYTPlaylistDataSourceFactory(playlistId, mRepository, compositeDisposable)
        dataSource = LivePagedListBuilder<String, YoutubeItemModel>(factory, pagedListConfig).build()
    }
}
