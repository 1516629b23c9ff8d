/*
 * Shows a fixed list of ContentDataModel items in a RecyclerView, inflating one data-bound row
 * layout per item and handing it the item and a color. The item count and each bound item come
 * from the data list passed to the constructor. Clicks and first-time displays are reported
 * through two optional callbacks that the owner sets after construction.
 */
package app.talrivik.ui.app.theme3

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

class AppTheme3Adapter(
    val data : ArrayList<ContentDataModel>,
    val color: String
): ListAdapter<ContentDataModel, RecyclerView.ViewHolder>(DIFF_COMPARATOR) {

    var onItemClickListener: ((pos: Int, item: ContentDataModel) -> Unit)? = null
    var onItemViewListener: ((pos: Int, item: ContentDataModel) -> Unit)? = null
    
    /**
     * Highest position reported to onItemViewListener so far; -1 means none has been reported yet.
     */
    var lastIndex = -1
    override fun getItemCount(): Int { return data.size }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SectionViewHolder(
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_theme_3_view_list, parent, false
            )
        )
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionViewHolder -> {
                val item: ContentDataModel = data[position]
                holder.bind(item, color)
                // The listener captures the position and item of this bind; a recycled holder gets
                // a new listener on its next bind.
                holder.itemView.setOnClickListener { onItemClickListener?.invoke(position, item) }
                // report each position only the first time it is shown
                if (position > lastIndex) {
                    onItemViewListener?.invoke(position, item)
                    // Raising lastIndex means scrolling back never reports again: after positions
                    // 0 to 4 are shown, lastIndex is 4 and rebinding position 2 calls nothing.
                    lastIndex = position
                }
            }
        }
    }
    class SectionViewHolder(
        val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentDataModel, color: String) {
            binding.setVariable(BR.data, item)
            // With an empty color the color variable is never set on this binding, only the data
            // variable.
            if (color.isNotEmpty()) {
                binding.setVariable(BR.color, color)
            }
        }
    }
    companion object {
        private val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<ContentDataModel>() {
            override fun areContentsTheSame(
                oldItem: ContentDataModel,
                newItem: ContentDataModel
            ): Boolean {
                return oldItem.key == newItem.key
            }
            override fun areItemsTheSame(
                oldItem: ContentDataModel,
                newItem: ContentDataModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
