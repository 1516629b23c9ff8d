/*
 * Specialises BaseAppViewModel for AppTheme3Navigator, adding no members of its own.
 */
package app.talrivik.viewmodel.app.theme3

import app.talrivik.ui.app.theme3.AppTheme3Navigator
import app.talrivik.viewmodel.app._base.BaseAppViewModel

class AppTheme3ViewModel : BaseAppViewModel<AppTheme3Navigator>()
