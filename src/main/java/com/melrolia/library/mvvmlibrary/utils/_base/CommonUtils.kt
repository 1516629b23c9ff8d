/*
 * Opens a ProgressDialog that back presses and outside touches cannot dismiss; the caller keeps
 * the returned dialog and must dismiss it.
 */
package com.melrolia.library.mvvmlibrary.utils._base

import android.app.ProgressDialog
import android.content.Context

object CommonUtils {

    fun showLoadingDialog(context: Context): ProgressDialog {
        val progressDialog = ProgressDialog(context)
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()
        return progressDialog
    }
}
