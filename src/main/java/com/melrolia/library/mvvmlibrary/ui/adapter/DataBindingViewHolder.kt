/*
 * Wraps one inflated binding so an adapter can bind an item into it and attach a row click
 * callback.
 */
package com.melrolia.library.mvvmlibrary.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.melrolia.library.mvvmlibrary.BR

class DataBindingViewHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: T) {
        // The item is always put into the layout variable generated as BR.viewModel.
        binding.setVariable(BR.viewModel, item)
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show its old item.
        binding.executePendingBindings()
    }

    fun listen(event: (position: Int, type: Int) -> Unit) {
        itemView.setOnClickListener { event.invoke(adapterPosition, itemViewType) }
    }
}
