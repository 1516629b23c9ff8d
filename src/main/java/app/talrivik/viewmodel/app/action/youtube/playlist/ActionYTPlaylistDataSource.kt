/*
 * Pages a playlist's items using page tokens as keys. The initial load fetches with an empty
 * token. Each later load sends the key that paging passes back. The token that comes with each
 * non-empty page is stored for the next request. Every request times out after five seconds, is
 * subscribed and observed on the main thread, and joins the given disposable.
 */
package app.talrivik.viewmodel.app.action.youtube.playlist

import androidx.paging.ItemKeyedDataSource

import app.talrivik.data.YoutubeRepository
import app.talrivik.models.youtube.item.YoutubeItemModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class ActionYTPlaylistDataSource(
    private val mPlaylistId: String,
    private val mRepository: YoutubeRepository,
    private val mDisposable: CompositeDisposable
) : ItemKeyedDataSource<String, YoutubeItemModel>() {

    /**
     * An empty value means there is no further page. The initial load resets it, and loadAfter
     * checks it before sending a request.
     */
    var nextPageToken: String = ""

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<YoutubeItemModel>) {
        nextPageToken = ""
        mDisposable.add(mRepository.fetchYTPlaylistFromApi(mPlaylistId, "")
            .timeout(5000, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {
                // Only a non-empty page updates the stored token and is passed to paging.
                if (it.items.size > 0) {
                    this.nextPageToken = it.nextPageToken
                    callback.onResult(it.items)
                }
            }, {
                // A failed request completes the load with no items.
                it.printStackTrace()
                callback.onResult(arrayListOf())
            }, {

            }
        ))
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<YoutubeItemModel>) {
        // With no token, no request is made, so forward paging ends here.
        if (nextPageToken.isEmpty()) return

        val key = params.key
        mDisposable.add(mRepository.fetchYTPlaylistFromApi(mPlaylistId, key)
            .timeout(5000, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {
                if (it.items.size > 0) {
                    this.nextPageToken = it.nextPageToken
                    callback.onResult(it.items)
                }
            }, {
                it.printStackTrace()
                callback.onResult(arrayListOf())
            }
        ))
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<YoutubeItemModel>) {

    }

    /**
     * Every item returns the current token as its key, so the next loadAfter receives the token
     * that came with the most recent page.
     */
    override fun getKey(item: YoutubeItemModel): String {
        return nextPageToken
    }

}
