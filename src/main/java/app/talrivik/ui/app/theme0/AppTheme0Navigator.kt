/*
 * Extends BaseAppNavigator without adding any method or property.
 */
package app.talrivik.ui.app.theme0

import app.talrivik.ui.app._base.BaseAppNavigator

interface AppTheme0Navigator : BaseAppNavigator
