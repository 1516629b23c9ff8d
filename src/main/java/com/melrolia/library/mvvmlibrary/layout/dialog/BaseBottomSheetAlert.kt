package com.melrolia.library.mvvmlibrary.layout.dialog

import android.app.Activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.bottomsheet.BottomSheetDialog

open class BaseBottomSheetAlert<T: ViewDataBinding>(activity: Activity, val layoutId: Int) {
    val alert: BottomSheetDialog = BottomSheetDialog(activity)
    val dataBinding: T

    init {
        // The view is inflated with no parent because the bottom sheet becomes its container.
        // T must be the binding class generated for layoutId, because this is not checked here.
        dataBinding = DataBindingUtil.inflate(
            activity.layoutInflater,
            layoutId,
            null,
            false
        )
        alert.setContentView(dataBinding.root)
    }

    fun show() {
        alert.show()
    }

    fun dismiss() {
        alert.dismiss()
    }
}
