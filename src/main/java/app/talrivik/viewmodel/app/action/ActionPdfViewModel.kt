/*
 * A BaseViewModel with no members of its own, typed to ActionPdfNavigator.
 */
package app.talrivik.viewmodel.app.action

import app.talrivik.ui.app.action.ActionPdfNavigator

import com.melrolia.library.mvvmlibrary.viewmodel.BaseViewModel

class ActionPdfViewModel : BaseViewModel<ActionPdfNavigator>()
