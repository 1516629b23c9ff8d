/*
 * A member-free subtype of BaseAppNavigator, used purely as a type.
 */
package app.talrivik.ui.app.theme3

import app.talrivik.ui.app._base.BaseAppNavigator

interface AppTheme3Navigator : BaseAppNavigator
