/*
 * Records view and click events for an item, named by type, key and name, as HTTP requests made
 * with Fuel. Each method hands its three arguments to an InsightRouting case, which describes the
 * request. The request is sent with a 3000 ms timeout once the returned Single is subscribed. The
 * Single emits true on any successful response and ignores the parsed JSON. On failure it logs the
 * error and signals onError, following the same pattern as AnalyticApi.
 */
package app.talrivik.data.network.api

import android.util.Log
import app.talrivik.data.network.api._base.BaseApi
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.android.extension.responseJson
import com.github.kittinunf.result.Result
import io.reactivex.Single

class InsightApi : BaseApi() {

    fun onViewApp(type: String, key: String, name: String): Single<Boolean> {
        // The routing is built when the method is called, so the arguments are fixed at that point
        // even if the Single is subscribed later.
        val routing = InsightRouting.ViewInsight(type, key, name)

        return Single.create { emitter ->

            Fuel.request(routing).timeout(3000).responseJson { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        emitter.onSuccess(true)
                    }
                    is Result.Failure -> {
                        val error = result.error
                        Log.e("Fuel Error", error.localizedMessage)
                        emitter.onError(error)
                    }
                }
            }
        }
    }

    /**
     * Same as onViewApp, but uses the ClickInsight routing.
     */
    fun onClickApp(type: String, key: String, name: String): Single<Boolean> {
        val routing = InsightRouting.ClickInsight(type, key, name)

        return Single.create { emitter ->
            Fuel.request(routing).timeout(3000).responseJson { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        emitter.onSuccess(true)
                    }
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

        /**
         * Returns a new object on every call.
         */
        fun newInstance(): InsightApi {
            return InsightApi()
        }

    }

}
