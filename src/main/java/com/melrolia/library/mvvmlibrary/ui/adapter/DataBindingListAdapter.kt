/*
 * Turns a DiffUtil-compared list into data-bound rows. The viewType value is used as the layout
 * resource to inflate, and each row's item goes into its binding. A click on a row is passed to
 * the one ItemClickListener registered through addEventListener, if one is set.
 */
package com.melrolia.library.mvvmlibrary.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.melrolia.library.mvvmlibrary.listener.interfaces.ItemClickListener

abstract class DataBindingListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, DataBindingViewHolder<T>>(diffCallback) {

    // variables
    private var onClickItemEvent: ItemClickListener<T>? = null

    /**
     * viewType goes straight to DataBindingUtil.inflate as a layout id, so getItemViewType must
     * return a layout resource for each row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<T> =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false).let {
                DataBindingViewHolder(it)
            }

    override fun onBindViewHolder(holder: DataBindingViewHolder<T>, position: Int) {
        with(getItem(position)) {
            if (this != null) {
                holder.bind(this)
                // The click handler is set again on every bind, so it always uses the item bound
                // most recently. Its position parameter hides the bind-time position and holds the
                // holder's adapterPosition at the time of the click.
                holder.listen { position, type -> dispatcherOnClickItem(position, type, this) }
            }
        }
    }

    fun addEventListener(listener: ItemClickListener<T>) {
        onClickItemEvent = listener
    }

    fun removeEventListener() {
        // After this, clicks still reach dispatcherOnClickItem, but the safe call drops them.
        if (onClickItemEvent != null) onClickItemEvent = null
    }

    internal fun dispatcherOnClickItem(position: Int, type: Int, item: T) {
        onClickItemEvent?.onItemClicked(position, type, item)
    }
}
