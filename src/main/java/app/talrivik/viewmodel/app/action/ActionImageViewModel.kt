/*
 * A BaseViewModel with no members of its own, typed to ActionImageNavigator.
 */
package app.talrivik.viewmodel.app.action

import app.talrivik.ui.app.action.ActionImageNavigator

import com.melrolia.library.mvvmlibrary.viewmodel.BaseViewModel

class ActionImageViewModel : BaseViewModel<ActionImageNavigator>()
