/*
 * Binds content items into RecyclerView rows through a data-binding layout, and reports taps and
 * first-time views through two optional callbacks. It extends ListAdapter with a key-based diff
 * comparator. getItemCount and onBindViewHolder, however, read the constructor's data list rather
 * than a submitted list. lastIndex is shared across binds so that views are reported in increasing
 * order only.
 */
package app.talrivik.ui.app.theme1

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

class AppTheme1Adapter(val data: ArrayList<ContentDataModel>) : ListAdapter<ContentDataModel, RecyclerView.ViewHolder>(DIFF_COMPARATOR) {
    var onItemClickListener: ((Int, ContentDataModel) -> Unit)? = null
    var onItemViewListener: ((Int, ContentDataModel) -> Unit)? = null

    /**
     * Highest position already passed to onItemViewListener; -1 means none yet.
     */
    var lastIndex: Int = -1

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_theme_1_view_list, parent, false)
        return SectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SectionViewHolder) {
            val item = data[position]
            holder.bind(item)
            // The listener captures the position and item of this bind and is replaced each time
            // the holder is rebound.
            holder.itemView.setOnClickListener {
                onItemClickListener?.invoke(position, item)
            }
            // Each item is reported as viewed only the first time it is bound
            if (position > lastIndex) {
                // For example, after rows 0 to 5 have been bound, scrolling back so that row 3 is
                // bound again reports nothing.
                onItemViewListener?.invoke(position, item)
                lastIndex = position
            }
        }
    }

    companion object {
        private val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<ContentDataModel>() {
            // Rows count as the same item when their keys match, even if other fields differ.
            override fun areItemsTheSame(oldItem: ContentDataModel, newItem: ContentDataModel): Boolean {
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(oldItem: ContentDataModel, newItem: ContentDataModel): Boolean {
                // Content equality relies on ContentDataModel's equals.
                return oldItem == newItem
            }
        }
    }

    /**
     * Holds a generic ViewDataBinding, so any layout inflated in onCreateViewHolder fits.
     */
    class SectionViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentDataModel) {
            // setVariable binds nothing and returns false if the layout has no data variable.
            binding.setVariable(BR.data, item)
        }
    }
}
