package app.talrivik.ui.app.action.youtube

import app.talrivik.ui.app._base.BaseAppNavigator

interface ActionYoutubeNavigator : BaseAppNavigator {
    // Called when a playlist fetch completes
    fun refresh()
}
