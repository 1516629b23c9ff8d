/*
 * Binds paged NotificationModel rows through the library's data-binding paged adapter, and diffs
 * lists by item key and by equality. Each bound row gets the item and two colors taken from color.
 * onItemViewListener fires once per position, the first time binding reaches past the furthest row
 * bound so far.
 */
package app.talrivik.ui.app.notification

import androidx.recyclerview.widget.DiffUtil
import app.talrivik.BR
import app.talrivik.R
import app.talrivik.models.application.information.InformationColorModel
import app.talrivik.models.notification.NotificationModel
import com.melrolia.library.mvvmlibrary.ui.adapter.DataBindingPagedAdapter
import com.melrolia.library.mvvmlibrary.ui.adapter.DataBindingViewHolder

class NotificationAdapter : DataBindingPagedAdapter<NotificationModel>(DiffCallback) {

    companion object {
        /**
         * Rows with the same key count as one item that moved or changed, and equal models need no
         * rebind.
         */
        private val DiffCallback = object : DiffUtil.ItemCallback<NotificationModel>() {
            override fun areItemsTheSame(
                oldItem: NotificationModel,
                newItem: NotificationModel
            ): Boolean {
                return (oldItem.key == newItem.key)
            }

            override fun areContentsTheSame(
                oldItem: NotificationModel,
                newItem: NotificationModel
            ): Boolean {
                return (oldItem == newItem)
            }
        }
    }

    var onItemViewListener: ((position: Int, item: NotificationModel) -> Unit)? = null

    /**
     * Set this before rows bind; a later change affects only rows bound afterwards.
     */
    var color = InformationColorModel()

    /**
     * Highest position already reported to onItemViewListener; -1 means none has been reported
     * yet.
     */
    var lastIndex = -1

    override fun onBindViewHolder(holder: DataBindingViewHolder<NotificationModel>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null item binds nothing and fires no listener.
        getItem(position)?.let { item ->
            holder.binding.apply {
                // Data binding variables: the item, the background text color and the secondary color
                setVariable(BR.data, item)
                setVariable(BR.color, color.backgroundText)
                setVariable(BR.colorSecondary, color.secondary)
                executePendingBindings()

                // Binding positions 0, 1 and 2 fires three times, and scrolling back to 1 fires
                // none. lastIndex is never reset, so after a new list is submitted, positions up
                // to the old maximum do not fire.
                if (position > lastIndex) {
                    onItemViewListener?.invoke(position, item)
                    lastIndex = position
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the row layout id as the single view type for every position.
        return R.layout.item_notification_view_list
    }
}
