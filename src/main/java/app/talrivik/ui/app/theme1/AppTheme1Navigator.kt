/*
 * A distinct navigator type with nothing beyond BaseAppNavigator.
 */
package app.talrivik.ui.app.theme1

import app.talrivik.ui.app._base.BaseAppNavigator

interface AppTheme1Navigator : BaseAppNavigator
