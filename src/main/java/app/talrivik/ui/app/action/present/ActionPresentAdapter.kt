/*
 * Shows a list of ActionLinkModel items in a RecyclerView, each row inflated from the item layout
 * and filled through data binding, and passes taps to whoever set onItemClickListener. The row
 * count and the bound items come from the constructor's data list, not from the ListAdapter's
 * submitted list. The DiffUtil callback is handed to the ListAdapter base class.
 */
package app.talrivik.ui.app.action.present

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.talrivik.BR
import app.talrivik.R
import app.talrivik.models.action.ActionLinkModel

class ActionPresentAdapter(var data: ArrayList<ActionLinkModel>) : ListAdapter<ActionLinkModel, RecyclerView.ViewHolder>(
    DIFF_COMPARATOR){

    companion object {
        private val DIFF_COMPARATOR: DiffUtil.ItemCallback<ActionLinkModel> = object : DiffUtil.ItemCallback<ActionLinkModel>() {

            override fun areItemsTheSame(oldItem: ActionLinkModel, newItem: ActionLinkModel): Boolean {
                // Two items count as the same entry when either their text or their link is equal,
                // so a row whose label changed but whose link stayed is matched to its old
                // position.
                return oldItem.text == newItem.text || oldItem.link == newItem.link

            }

            override fun areContentsTheSame(oldItem: ActionLinkModel, newItem: ActionLinkModel): Boolean {
                // Uses ActionLinkModel's equals, so a matched row is redrawn only when that
                // equality fails.
                return oldItem == newItem
            }
        }
    }

    /**
     * Receives the position and the item captured when the row was bound; while it is null, taps
     * do nothing.
     */
    var onItemClickListener: ((Int, ActionLinkModel) -> Unit)? = null

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_present_view_list, parent, false)
        return SectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SectionViewHolder) {
            val item = data[position]
            holder.bind(item)
            // The lambda reads onItemClickListener at tap time, so a listener set after binding
            // still fires, but the position passed is the one from bind time.
            holder.itemView.setOnClickListener {
                onItemClickListener?.invoke(position , item)
            }
        }
    }

    class SectionViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ActionLinkModel) {
            // Data binding variable id of the item layout
            binding.setVariable(BR.data, item)
        }
    }
}
