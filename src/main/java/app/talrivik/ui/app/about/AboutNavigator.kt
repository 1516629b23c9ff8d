/*
 * Declares nothing beyond BaseAppNavigator; AboutViewModel uses it as its navigator type.
 */
package app.talrivik.ui.app.about

import app.talrivik.ui.app._base.BaseAppNavigator

interface AboutNavigator : BaseAppNavigator
