/*
 * Empty subtype of BaseAppNavigator; ActionPresentViewModel takes it as type argument.
 */
package app.talrivik.ui.app.action.present

import app.talrivik.ui.app._base.BaseAppNavigator

interface ActionPresentNavigator : BaseAppNavigator
