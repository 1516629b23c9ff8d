/*
 * Adds no members; it narrows BaseAppNavigator to a type of its own.
 */
package app.talrivik.ui.app

import app.talrivik.ui.app._base.BaseAppNavigator

interface AppNavigator : BaseAppNavigator
