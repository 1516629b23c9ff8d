/*
 * Callbacks when a fragment attaches, and when one detaches, by tag.
 */
package com.melrolia.library.mvvmlibrary.listener.interfaces

interface FragmentListener {
    fun onFragmentAttached()
    fun onFragmentDetached(tag: String)
}
