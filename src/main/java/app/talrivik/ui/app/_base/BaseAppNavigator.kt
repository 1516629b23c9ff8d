package app.talrivik.ui.app._base

/**
 * The navigator type every app screen's view model holds.
 */
interface BaseAppNavigator
