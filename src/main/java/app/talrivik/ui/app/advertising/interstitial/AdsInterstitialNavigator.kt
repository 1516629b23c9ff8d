/*
 * Navigation contract for the interstitial screen; adds nothing beyond BaseAppNavigator.
 */
package app.talrivik.ui.app.advertising.interstitial

import app.talrivik.ui.app._base.BaseAppNavigator

interface AdsInterstitialNavigator : BaseAppNavigator {
    // Do Nothing
}
