/*
 * Shows a vertical list of YouTube playlist rows, one per YoutubeModel, with each row's title and
 * optional text colour supplied by its owner. Rows come from the mutable data list, which the
 * owner fills before calling notifyDataSetChanged; the item count and binding both read that list.
 * Each bound row takes the title of its model's first item unless the shared youtubeTitle map
 * holds a non-empty title for that item's playlist id. A tap reports the row's position and model
 * to onItemClickListener.
 */
package app.talrivik.ui.app.action.youtube

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.talrivik.BR
import app.talrivik.R
import app.talrivik.databinding.ItemActionYoutubeViewListBinding
import app.talrivik.models.youtube.YoutubeModel

class ActionYoutubeAdapter :
    ListAdapter<YoutubeModel, RecyclerView.ViewHolder>(DIFF_COMPARATOR) {

    /**
     * Set by the owner; while it is null, taps on rows do nothing.
     */
    var onItemClickListener: ((Int, YoutubeModel) -> Unit)? = null

    // Titles keyed by playlist id, overriding the title shown for an item
    var youtubeTitle: HashMap<String,String>? = null

    var data = ArrayList<YoutubeModel>()
    /**
     * Copied into each holder when the holder is created; an empty value leaves the layout's own
     * colour in place.
     */
    var textColor = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_action_youtube_view_list,
            parent,
            false
        )
        return SectionViewHolder(textColor, binding)
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionViewHolder -> {
                val model = this.data[position]
                // A model without items binds with an empty title and no image.
                var title = this.data[position].items.firstOrNull()?.bindTitle ?: ""
                youtubeTitle?.let {
                    val playlistId = model.items.firstOrNull()?.snippet?.playlistId
                    val youtubeTitle = it[playlistId]
                    // Example: with the map holding PL1 to Talks and a first item whose playlist
                    // id is PL1 and whose bindTitle is Intro, the row shows Talks; an empty entry
                    // or a missing key keeps Intro.
                    if (youtubeTitle != null && youtubeTitle.isNotEmpty())
                    {
                        title = youtubeTitle
                    }
                }
                holder.bind(data[position],title)
                holder.itemView.setOnClickListener {
                    onItemClickListener?.invoke(position,model)
                }
            }
        }
    }

    class SectionViewHolder(val colorText: String, val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: YoutubeModel,title: String) {
            // Data binding variable ids of the item layout
            binding.setVariable(BR.data, item)
            if (colorText.isNotEmpty())
                binding.setVariable(BR.color, colorText)
            if (binding is ItemActionYoutubeViewListBinding) {
                binding.tvTitle.text = title
            }
        }
    }

    companion object {
        private val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<YoutubeModel>() {
            override fun areItemsTheSame(
                oldItem: YoutubeModel,
                newItem: YoutubeModel
            ): Boolean {
                // Rows count as the same item when their etags match, while their contents are
                // compared by model equality.
                return oldItem.etag == newItem.etag
            }

            override fun areContentsTheSame(
                oldItem: YoutubeModel,
                newItem: YoutubeModel
            ): Boolean =
                oldItem == newItem
        }
    }

}
