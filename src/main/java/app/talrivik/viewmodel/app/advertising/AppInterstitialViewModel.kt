/*
 * Adds nothing to BaseAppViewModel and only binds it to a nullable AppInterstitialNavigator.
 */
package app.talrivik.viewmodel.app.advertising

import app.talrivik.ui.app.advertising.AppInterstitialNavigator
import app.talrivik.viewmodel.app._base.BaseAppViewModel

class AppInterstitialViewModel: BaseAppViewModel<AppInterstitialNavigator?>()
