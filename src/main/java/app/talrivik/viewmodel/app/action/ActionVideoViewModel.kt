/*
 * A BaseViewModel with no members of its own, typed to ActionVideoNavigator.
 */
package app.talrivik.viewmodel.app.action

import app.talrivik.ui.app.action.ActionVideoNavigator

import com.melrolia.library.mvvmlibrary.viewmodel.BaseViewModel

class ActionVideoViewModel : BaseViewModel<ActionVideoNavigator>()
