/*
 * Specialises BaseAppViewModel for AppTheme0Navigator, adding no members of its own.
 */
package app.talrivik.viewmodel.app.theme0

import app.talrivik.ui.app.theme0.AppTheme0Navigator
import app.talrivik.viewmodel.app._base.BaseAppViewModel

class AppTheme0ViewModel : BaseAppViewModel<AppTheme0Navigator>()
