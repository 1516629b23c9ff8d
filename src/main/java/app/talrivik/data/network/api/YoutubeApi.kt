/*
 * Calls the playlistItems endpoint through Fuel and wraps its callback in a Single. The Single
 * emits a parsed YoutubeModel on success, or the Fuel error, which is logged first. The two public
 * methods differ only in the page token and page size they pass to the shared fetch.
 */
package app.talrivik.data.network.api

import android.util.Log
import app.talrivik.data.network.api._base.BaseApi
import app.talrivik.models.youtube.YoutubeModel
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.result.Result
import io.reactivex.Single

/**
 * YouTube Data API playlistItems. Settings: system properties youtube.base and youtube.key.
 */
class YoutubeApi : BaseApi() {

    /**
     * The first item of the playlist.
     */
    fun fetchYoutube(playlistId: String): Single<YoutubeModel> {
        return fetch(playlistId, "", 1)
    }

    /**
     * One page of the playlist; an empty pageToken asks for the first.
     */
    fun fetchYTPlaylist(playlistId: String, pageToken: String): Single<YoutubeModel> {
        return fetch(playlistId, pageToken, 10)
    }

    private fun fetch(playlistId: String, pageToken: String, maxResults: Int): Single<YoutubeModel> {
        // Both system properties are read when fetch builds the request, not when the Single is
        // subscribed, so changing them later does not affect a Single already returned.
        val url = System.getProperty("youtube.base", "https://www.googleapis.com/youtube/v3") + "/playlistItems"
        val params = listOf("part" to "snippet", "playlistId" to playlistId, "maxResults" to maxResults,
                "pageToken" to pageToken, "key" to System.getProperty("youtube.key", ""))

        return Single.create { emitter ->
            Fuel.get(url, params).timeout(3000).responseObject(YoutubeModel.Deserializer()) { _, _, result ->
                when (result) {
                    is Result.Success -> emitter.onSuccess(result.value)
                    is Result.Failure -> {
                        val error = result.error
                        Log.e("Fuel Error", error.localizedMessage)
                        emitter.onError(error)
                    }
                }
            }
        }
    }

    companion object {

        fun newInstance(): YoutubeApi {
            return YoutubeApi()
        }

    }

}
