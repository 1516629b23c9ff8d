/*
 * Gives API classes a projectID read from AppConstants.PROJECT_ID on each access.
 */
package app.talrivik.data.network.api._base

import app.talrivik.utils.AppConstants

abstract class BaseApi {
    val projectID: String get() {
        return AppConstants.PROJECT_ID
    }
}
