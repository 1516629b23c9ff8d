/*
 * Holds a replaceable MaterialDialog for the context and shows it when asked.
 */
package com.melrolia.library.mvvmlibrary.layout.dialog

import android.content.Context

import com.afollestad.materialdialogs.MaterialDialog

open class BaseAlert(context: Context){
    var alert = MaterialDialog(context)

    fun show() {
        alert.show()
    }
}
