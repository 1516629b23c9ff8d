/*
 * Empty subtype of BaseAppNavigator; ActionWebsiteViewModel takes it as type argument.
 */
package app.talrivik.ui.app.action

import app.talrivik.ui.app._base.BaseAppNavigator

interface ActionWebsiteNavigator : BaseAppNavigator
