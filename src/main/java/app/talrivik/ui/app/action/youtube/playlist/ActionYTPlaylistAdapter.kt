/*
 * Binds paged YouTube playlist items into one row layout, passing each item and an optional text
 * color to the generated binding. DiffCallback tells the paged list that two items are the same
 * row when their ids match, and that a row needs no redraw when the items are equal. A change to
 * textColor reaches only rows bound after it is set.
 */
package app.talrivik.ui.app.action.youtube.playlist

import androidx.recyclerview.widget.DiffUtil

import app.talrivik.BR
import app.talrivik.R
import app.talrivik.models.youtube.item.YoutubeItemModel

import com.melrolia.library.mvvmlibrary.ui.adapter.DataBindingPagedAdapter
import com.melrolia.library.mvvmlibrary.ui.adapter.DataBindingViewHolder

class ActionYTPlaylistAdapter()
    : DataBindingPagedAdapter<YoutubeItemModel>(DiffCallback) {

    /**
     * An empty string skips the color binding, so the layout keeps its own color.
     */
    var textColor = "#000000"

    override fun onBindViewHolder(holder: DataBindingViewHolder<YoutubeItemModel>, position: Int) {
        super.onBindViewHolder(holder, position)
        // When getItem returns null, the row is left as the superclass bound it.
        getItem(position)?.let {
            // generated data binding variables: the item and the text color
            holder.binding.setVariable(BR.data,it)
            if (textColor.isNotEmpty()) {
                holder.binding.setVariable(BR.color,textColor)
            }
            // The bindings are applied now rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            holder.binding.executePendingBindings()
        }
    }

    /**
     * The layout id serves as the view type, so every row shares one type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_action_yt_playlist_view_list
    }

    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<YoutubeItemModel>() {
            override fun areItemsTheSame(oldItem: YoutubeItemModel, newItem: YoutubeItemModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: YoutubeItemModel, newItem: YoutubeItemModel): Boolean {
                return oldItem == newItem
            }
        }
    }

}
