/*
 * Not a BaseAppNavigator; SplashActivity implements openAppActivity to start AppActivity and
 * finish.
 */
package app.talrivik.ui.splash

import app.talrivik.models.ApplicationModel

interface SplashNavigator {
    fun openAppActivity(model: ApplicationModel)
}
