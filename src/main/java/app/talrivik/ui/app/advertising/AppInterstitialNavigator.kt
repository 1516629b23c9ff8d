/*
 * Navigator contract for the interstitial activity, adding nothing to BaseAppNavigator.
 */
package app.talrivik.ui.app.advertising

import app.talrivik.ui.app._base.BaseAppNavigator

interface AppInterstitialNavigator
    : BaseAppNavigator
