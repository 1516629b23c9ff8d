/*
 * A BaseViewModel with no members of its own, typed to ActionPresentNavigator.
 */
package app.talrivik.viewmodel.app.action.present

import app.talrivik.ui.app.action.present.ActionPresentNavigator

import com.melrolia.library.mvvmlibrary.viewmodel.BaseViewModel

class ActionPresentViewModel : BaseViewModel<ActionPresentNavigator>()
