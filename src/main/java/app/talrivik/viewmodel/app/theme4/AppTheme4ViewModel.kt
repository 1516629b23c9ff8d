/*
 * Specialises BaseAppViewModel for AppTheme4Navigator, adding no members of its own.
 */
package app.talrivik.viewmodel.app.theme4

import app.talrivik.ui.app.theme4.AppTheme4Navigator
import app.talrivik.viewmodel.app._base.BaseAppViewModel

class AppTheme4ViewModel : BaseAppViewModel<AppTheme4Navigator>()
