/*
 * A BaseViewModel with no members of its own, typed to ActionWebsiteNavigator.
 */
package app.talrivik.viewmodel.app.action

import app.talrivik.ui.app.action.ActionWebsiteNavigator

import com.melrolia.library.mvvmlibrary.viewmodel.BaseViewModel

class ActionWebsiteViewModel : BaseViewModel<ActionWebsiteNavigator>()
