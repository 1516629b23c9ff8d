/*
 * Creates a NotificationViewModel over the repository passed in; each create call returns a new
 * one, whatever modelClass names.
 */
package app.talrivik.viewmodel.app.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.talrivik.data.NotificationRepository

class NotificationViewModelFactory(private val mRepository: NotificationRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NotificationViewModel(mRepository) as T
}
