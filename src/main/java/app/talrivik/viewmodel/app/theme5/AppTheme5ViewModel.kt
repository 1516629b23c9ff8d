/*
 * Specialises BaseAppViewModel for AppTheme5Navigator, adding no members of its own.
 */
package app.talrivik.viewmodel.app.theme5

import app.talrivik.ui.app.theme5.AppTheme5Navigator
import app.talrivik.viewmodel.app._base.BaseAppViewModel

class AppTheme5ViewModel : BaseAppViewModel<AppTheme5Navigator>()
