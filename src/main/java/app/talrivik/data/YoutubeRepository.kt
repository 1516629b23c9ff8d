/*
 * Wraps YouTube API calls for a playlist, both the first page and later pages by page token, in Rx
 * streams that run on the IO pool and are observed on the main thread. The API reference lives in
 * the companion and is reassigned each time an instance is built.
 */
package app.talrivik.data

import android.content.Context

import app.talrivik.data.network.AppNetwork
import app.talrivik.data.network.api.YoutubeApi
import app.talrivik.models.youtube.YoutubeModel

import com.melrolia.library.mvvmlibrary.data.BaseRepository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class YoutubeRepository(mContext : Context) : BaseRepository() {

    init {
        mYoutubeApi = AppNetwork.getInstance().youtubeApi()
    }

    companion object {
        private lateinit var mYoutubeApi : YoutubeApi

        fun newInstance(context: Context) = YoutubeRepository(context)
    }

    /**
     * A timeout after 5000 ms or any request error becomes plain completion, so subscribers get
     * either one model or nothing.
     */
    fun fetchYoutubeFromApi(playlistId: String): Observable<YoutubeModel> {
        return mYoutubeApi.fetchYoutube(playlistId = playlistId)
            .toObservable()
            .timeout(5000L, TimeUnit.MILLISECONDS)
            .materialize()
            .filter { it.isOnError.not() }
            .dematerialize<YoutubeModel>()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * pageToken picks which page of the playlist to fetch. Error handling matches the first-page
     * call.
     */
    fun fetchYTPlaylistFromApi(playlistId: String, pageToken: String): Observable<YoutubeModel> {
        return mYoutubeApi.fetchYTPlaylist(playlistId = playlistId, pageToken = pageToken)
            .toObservable()
            .timeout(5000L, TimeUnit.MILLISECONDS)
            .materialize()
            .filter { it.isOnError.not() }
            .dematerialize<YoutubeModel>()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }




}
