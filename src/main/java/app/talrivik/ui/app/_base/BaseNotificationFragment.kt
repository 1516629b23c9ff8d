/*
 * Turns taps and impressions on notification rows into app actions and view-model events filed
 * under "notifications"; subclasses supply the binding and view model.
 */
package app.talrivik.ui.app._base

import androidx.databinding.ViewDataBinding

import app.talrivik.models.notification.NotificationModel
import app.talrivik.utils.AppConstants
import app.talrivik.viewmodel.app._base.BaseAppViewModel

abstract class BaseNotificationFragment<T : ViewDataBinding, V : BaseAppViewModel<*>> : BaseAppFragment<T, V>() {

    /**
     * Takes the action index, title, body and target from the notification payload, passes no
     * image, and then also reports the click through onClickItemInApp.
     */
    protected fun onClickItemInAction(item: NotificationModel) {
        clickItemInAction(
            action = AppConstants.ActionType.fromIndex(item.message.payload.data.action),
            title = item.message.payload.notification.title,
            desc = item.message.payload.notification.body,
            image = "",
            to = item.message.payload.data.to
        )
        onClickItemInApp(item)
    }

    protected fun onClickItemInApp(item: NotificationModel) {
        getViewModel().onClickContent("notifications", item.key, item.name)
    }

    protected fun onViewItemInApp(item: NotificationModel) {
        // Reports a view once per key, and only while the key is absent from
        // AppConstants.VIEW_CONTENTS, which BaseThemeFragment checks too.
        if (!AppConstants.VIEW_CONTENTS.contains(item.key)) {
            getViewModel().onViewContent("notifications", item.key, item.name)
            AppConstants.VIEW_CONTENTS.add(item.key)
        }
    }
}
