package app.talrivik.data.network.api._base

import app.talrivik.utils.AppConstants

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.util.FuelRouting

abstract class BaseRouting : FuelRouting {

    /**
     * Passes through FuelRouting's default request built from this routing unchanged.
     */
    override val request: Request
        get() {
            return super.request
        }

    fun getProjectID(): String {
        return AppConstants.PROJECT_ID
    }
}
