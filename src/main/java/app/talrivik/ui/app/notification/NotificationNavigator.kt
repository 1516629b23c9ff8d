/*
 * An empty subtype of BaseAppNavigator, carrying no members of its own.
 */
package app.talrivik.ui.app.notification

import app.talrivik.ui.app._base.BaseAppNavigator

interface NotificationNavigator : BaseAppNavigator
