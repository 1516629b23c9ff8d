package com.melrolia.library.mvvmlibrary.listener.interfaces

/**
 * type is the view type of the clicked row.
 */
interface ItemClickListener<T> {
    fun onItemClicked(position: Int, type: Int, item: T)
}
