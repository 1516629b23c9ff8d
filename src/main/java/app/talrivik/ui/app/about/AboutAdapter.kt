/*
 * Shows an app's contact list in a RecyclerView: the first entry is drawn with the header layout,
 * and every later entry is drawn as a contact row whose label and detail depend on its title
 * string. Rows come from the constructor list, which getItemCount and onBindViewHolder read
 * directly. Taps on contact rows go to onItemClickListener with the row position and model, and
 * the header row gets no listener.
 */
package app.talrivik.ui.app.about

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.talrivik.BR
import app.talrivik.R
import app.talrivik.databinding.ItemAboutContentViewListBinding
import app.talrivik.models.application.AppContactModel

import com.melrolia.library.mvvmlibrary.utils.Contexter

import java.util.ArrayList

class AboutAdapter(val data: ArrayList<AppContactModel>, val color: String) : ListAdapter<AppContactModel, RecyclerView.ViewHolder>(DIFF_COMPARATOR) {

    companion object {
        private val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<AppContactModel>() {
            // Items count as the same when their titles match, and their contents are equal when
            // the models compare equal with ==.
            override fun areItemsTheSame(oldItem: AppContactModel, newItem: AppContactModel): Boolean = oldItem.title == newItem.title
            override fun areContentsTheSame(oldItem: AppContactModel, newItem: AppContactModel): Boolean = oldItem == newItem
        }
    }

    var onItemClickListener: ((Int, AppContactModel) -> Unit)? = null

    override fun getItemCount(): Int = data.size

    /**
     * View type 0 from getItemViewType selects the header layout, and any other value selects the
     * contact layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == 0) {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_about_header_view_list, parent, false)
        HeaderViewHolder(binding)
    } else {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_about_content_view_list, parent, false)
        SectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // The header is filled from data[0], so the first contact entry also serves as the
            // header data.
            val model = data[position]
            holder.bind(model)
        } else if (holder is SectionViewHolder) {
            val model = data[position]
            holder.bind(model, color)
            holder.itemView.run {
                // Captures the position at bind time; each bind replaces the previous listener on
                // the reused view.
                setOnClickListener {
                    onItemClickListener?.invoke(position, model)
                }
            }
        }
    }

    // The first row is the header, all others are contact rows
    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    class HeaderViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AppContactModel) {
            binding.setVariable(BR.data, item)
        }
    }

    class SectionViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AppContactModel, color: String) {
            binding.setVariable(BR.data, item)
            // An empty colour string skips setting BR.color, so the binding keeps its previous
            // colour value.
            if (color.isNotEmpty()) {
                binding.setVariable(BR.color, color)
            }
            if (binding is ItemAboutContentViewListBinding) {
                // Known title keys map to localized labels; any other title gives 0, and tvTitle
                // is then left untouched.
                val resId: Int = when (item.title) {
                    "description" -> R.string.contact_description
                    "address" -> R.string.contact_address
                    "name" -> R.string.contact_name
                    "phone" -> R.string.contact_phone
                    "email" -> R.string.contact_email
                    "website" -> R.string.contact_website
                    "facebook" -> R.string.contact_facebook
                    "instagram" -> R.string.contact_instagram
                    "line" -> R.string.contact_line
                    "youtube" -> R.string.contact_youtube
                    "twitter" -> R.string.contact_twitter
                    else -> 0
                }
                if (resId > 0) {
                    Contexter.instance.context?.let {
                        binding.tvTitle.text = it.getString(resId)
                    }
                }
                // Text-type titles show detail and phone puts the code in parentheses, for example
                // code 66 and number 21234567 give "(66) 21234567"; every other title shows url.
                val detail: String = when (item.title) {
                    "description", "address", "name" -> item.detail
                    "phone" -> "(${item.phone.code}) ${item.phone.number}"
                    else -> item.url
                }
                // tvDetail is set only while Contexter.instance.context is non-null.
                Contexter.instance.context?.let {
                    binding.tvDetail.text = detail
                }
            }
        }
    }
}
