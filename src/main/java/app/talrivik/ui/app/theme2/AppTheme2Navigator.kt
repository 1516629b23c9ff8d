/*
 * Extends BaseAppNavigator and declares no members of its own.
 */
package app.talrivik.ui.app.theme2

import app.talrivik.ui.app._base.BaseAppNavigator

interface AppTheme2Navigator : BaseAppNavigator
