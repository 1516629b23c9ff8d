/*
 * Callback for an action identified by an integer, carrying a Bundle.
 */
package com.melrolia.library.mvvmlibrary.listener.interfaces

import android.os.Bundle

interface ActionListener {
    fun onActionEvent(idAction: Int, value: Bundle)
}
