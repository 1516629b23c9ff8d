/*
 * Renders a list of ContentDataModel rows, inflating each row from item_theme_4_view_list and
 * handing the model to the row layout through the BR.data binding variable. The row count and each
 * bound model come from the list passed to the constructor. The owner sets two callbacks: one
 * fires when a row is tapped, and the other fires when a position beyond every earlier one is
 * bound.
 */
package app.talrivik.ui.app.theme4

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

class AppTheme4Adapter(val data: ArrayList<ContentDataModel>) :
    ListAdapter<ContentDataModel, RecyclerView.ViewHolder>(DIFF_COMPARATOR) {

    companion object {
        private val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<ContentDataModel>() {
            override fun areItemsTheSame(oldItem: ContentDataModel, newItem: ContentDataModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ContentDataModel, newItem: ContentDataModel): Boolean {
                return oldItem.key == newItem.key
            }
        }
    }

    /**
     * Receives the bound position and model when a row is tapped; while it is null, taps do
     * nothing.
     */
    var onItemClickListener: ((position: Int, ContentDataModel) -> Unit)? = null

    var onItemViewListener: ((position: Int, ContentDataModel) -> Unit)? = null

    // Highest position already reported to onItemViewListener
    var lastIndex = -1

    /**
     * Counts the constructor list, so the rows follow that list and not a list submitted to
     * ListAdapter.
     */
    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_theme_4_view_list,
            parent,
            false
        )
        return SectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SectionViewHolder) {
            val model = this.data[position]
            holder.bind(model)
            holder.itemView.setOnClickListener {
                this.onItemClickListener?.invoke(position, model)
            }

            // Each new position is reported at most once: binding 0 to 5 leaves lastIndex at 5, so
            // rebinding 3 after scrolling back reports nothing, while binding 6 reports it and
            // moves lastIndex to 6. lastIndex is never reset here.
            if (position > lastIndex) {
                this.onItemViewListener?.invoke(position, model)
                lastIndex = position
            }
        }
    }

    class SectionViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentDataModel) {
            // setVariable returns false and sets nothing if the row layout declares no variable
            // named data.
            this.binding.setVariable(BR.data, item)
        }
    }
}
