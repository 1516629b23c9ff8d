/*
 * Holds one shared AppNetwork, created on the first getInstance call, which hands out API clients.
 * Every accessor builds a new client through that client's newInstance, so nothing is cached apart
 * from the AppNetwork itself. destroyInstance clears the shared object, and the next getInstance
 * then creates a fresh one.
 */
package app.talrivik.data.network

import app.talrivik.data.network.api.AnalyticApi
import app.talrivik.data.network.api.ApplicationApi
import app.talrivik.data.network.api.InsightApi
import app.talrivik.data.network.api.NotificationApi
import app.talrivik.data.network.api.YoutubeApi

class AppNetwork {

    /**
     * Each call returns a separate ApplicationApi, and the same holds for the other accessors
     * below.
     */
    fun applicationApi(): ApplicationApi {
        return ApplicationApi.newInstance()
    }

    fun notificationApi(): NotificationApi {
        return NotificationApi.newInstance()
    }

    fun analyticApi(): AnalyticApi {
        return AnalyticApi.newInstance()
    }

    fun insightApi(): InsightApi {
        return InsightApi.newInstance()
    }

    fun youtubeApi(): YoutubeApi {
        return YoutubeApi.newInstance()
    }

    companion object {
        private var instance: AppNetwork? = null

        fun getInstance(): AppNetwork {
            if (this.instance == null) {
                this.instance = AppNetwork()
            }

            // The field was set just above if it was null, so the !! only sees a non-null value in
            // single-threaded use.
            return this.instance!!
        }

        fun destroyInstance() {
            this.instance = null
        }

    }

}
