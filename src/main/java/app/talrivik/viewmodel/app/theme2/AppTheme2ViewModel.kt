/*
 * Specialises BaseAppViewModel for AppTheme2Navigator, adding no members of its own.
 */
package app.talrivik.viewmodel.app.theme2

import app.talrivik.ui.app.theme2.AppTheme2Navigator
import app.talrivik.viewmodel.app._base.BaseAppViewModel

class AppTheme2ViewModel : BaseAppViewModel<AppTheme2Navigator>()
