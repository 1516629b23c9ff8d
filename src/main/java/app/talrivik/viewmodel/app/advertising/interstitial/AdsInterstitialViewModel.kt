/*
 * Adds no members and only binds BaseAppViewModel to a non-null AdsInterstitialNavigator type.
 */
package app.talrivik.viewmodel.app.advertising.interstitial

import app.talrivik.ui.app.advertising.interstitial.AdsInterstitialNavigator
import app.talrivik.viewmodel.app._base.BaseAppViewModel

class AdsInterstitialViewModel : BaseAppViewModel<AdsInterstitialNavigator>() {
}
