/*
 * Declares no members, only the BaseAppNavigator supertype it extends.
 */
package app.talrivik.ui.app.theme5

import app.talrivik.ui.app._base.BaseAppNavigator

interface AppTheme5Navigator : BaseAppNavigator
