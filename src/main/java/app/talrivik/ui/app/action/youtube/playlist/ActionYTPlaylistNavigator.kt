/*
 * Adds no methods to BaseAppNavigator, unlike ActionYoutubeNavigator with its refresh.
 */
package app.talrivik.ui.app.action.youtube.playlist

import app.talrivik.ui.app._base.BaseAppNavigator

interface ActionYTPlaylistNavigator : BaseAppNavigator
