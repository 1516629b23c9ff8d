/*
 * Base for Fuel routes: it keeps Fuel's default request building, sends no body, and gives
 * subclasses the functions base URL and the project ID.
 */
package app.talrivik.data.network.api._base

import app.talrivik.utils.AppConstants

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.util.FuelRouting

abstract class BaseRouting : FuelRouting {

    override val request: Request
        get() {
            return super.request
        }

    /**
     * Null means no request body unless a subclass overrides this.
     */
    override val bytes: ByteArray? get() = null

    // Setting: the functions endpoints' base URL (system property functions.base).
    val functionsBase: String get() = System.getProperty("functions.base", "https://functions.example")

    val projectID: String get() {
        return AppConstants.PROJECT_ID
    }
}
