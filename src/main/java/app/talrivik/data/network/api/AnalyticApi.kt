/*
 * Reports app download and app open events as HTTP requests made with Fuel, each wrapped in an
 * RxJava Single. Each method takes an AnalyticRouting case, which supplies the URL, the POST
 * method and the device parameters. It sends the request with a 3000 ms timeout and parses the
 * reply as JSON. The Single only reports whether the request succeeded: the JSON content is
 * ignored and success emits true, while a failure is logged and passed to onError.
 */
package app.talrivik.data.network.api

import android.util.Log
import app.talrivik.data.network.api._base.BaseApi
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.android.extension.responseJson
import com.github.kittinunf.result.Result
import io.reactivex.Single

class AnalyticApi : BaseApi() {

    fun onDownloadedApp(): Single<Boolean> {
        val routing = AnalyticRouting.DownloadAnalytic

        // Single.create runs this block once per subscription, so no request is sent until
        // something subscribes, and each new subscriber sends another request.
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

    fun onOpenApp(): Single<Boolean> {
        val routing = AnalyticRouting.OpenAnalytic

        // Same flow as onDownloadedApp, differing only in the routing, which sets the path to
        // "open" instead of "download".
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
        fun newInstance(): AnalyticApi {
            return AnalyticApi()
        }

    }

}
