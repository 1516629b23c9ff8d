/*
 * Adds nothing to BaseAppNavigator; it exists only as a type.
 */
package app.talrivik.ui.app.theme4

import app.talrivik.ui.app._base.BaseAppNavigator

interface AppTheme4Navigator : BaseAppNavigator
