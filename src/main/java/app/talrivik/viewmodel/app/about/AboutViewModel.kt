/*
 * Adds no members to BaseAppViewModel; only its navigator type is fixed.
 */
package app.talrivik.viewmodel.app.about

import app.talrivik.ui.app.about.AboutNavigator
import app.talrivik.viewmodel.app._base.BaseAppViewModel

class AboutViewModel : BaseAppViewModel<AboutNavigator>()
