/*
 * Shows ContentDataModel items in a RecyclerView, each row inflated from item_theme_5_view_list
 * and bound through data binding. onBindViewHolder passes each item and the shared color string to
 * SectionViewHolder.bind, installs a click handler, and reports a position the first time a higher
 * one is bound. The owner sets the two callbacks after construction, and the item count and
 * positions come from the constructor's data list.
 */
package app.talrivik.ui.app.theme5

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.talrivik.BR
import app.talrivik.R
import app.talrivik.models.application.content.ContentDataModel
import java.util.ArrayList

class AppTheme5Adapter(val data: ArrayList<ContentDataModel>, val color: String) : ListAdapter<ContentDataModel, RecyclerView.ViewHolder>(diffUtil) {

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<ContentDataModel>() {
            override fun areItemsTheSame(oldItem: ContentDataModel, newItem: ContentDataModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ContentDataModel, newItem: ContentDataModel): Boolean {
                return oldItem.key == newItem.key
            }
        }
    }

    /**
     * Both callbacks are nullable; while unset, clicks and first views are dropped by the
     * safe-call invoke.
     */
    var onItemClickListener: ((Int, ContentDataModel) -> Unit)? = null
    var onItemViewListener: ((Int, ContentDataModel) -> Unit)? = null

    // Highest position already reported to onItemViewListener
    var lastIndex: Int = -1

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_theme_5_view_list, parent, false)
        return SectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SectionViewHolder) {
            val item = data[position]
            holder.bind(item, color)

            // The lambda captures position as it was at bind time, and that captured value is what
            // the click callback receives.
            holder.itemView.setOnClickListener {
                onItemClickListener?.invoke(position, item)
            }

            // Only forward progress is reported: binding 0, 1 and 2 calls the view listener three
            // times, and scrolling back to 1 calls it no more, since 1 is not above lastIndex 2.
            if (position > lastIndex) {
                onItemViewListener?.invoke(position, item)
                lastIndex = position
            }
        }
    }

    class SectionViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentDataModel, color: String) {
            // Binding variables: the item and the color
            binding.setVariable(BR.data, item)
            // An empty color skips this call, so the layout's color variable keeps whatever value
            // it held.
            if (color.isNotEmpty()) {
                binding.setVariable(BR.color, color)
            }
        }
    }

}
