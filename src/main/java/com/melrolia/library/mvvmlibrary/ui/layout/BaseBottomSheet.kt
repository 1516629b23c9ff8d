/*
 * A base bottom sheet fragment that does all of its setup in onCreateDialog. It inflates the
 * data-bound layout, puts the view model into the getBinding variable, registers itself as
 * navigator and lifecycle observer source, and places the root view in a BottomSheetDialog. It
 * then clears the sheet container's background and stores the container's BottomSheetBehavior so
 * subclasses can reach it through behavior.
 */
package com.melrolia.library.mvvmlibrary.ui.layout

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrolia.library.mvvmlibrary.viewmodel.BaseViewModel

abstract class BaseBottomSheet<T : ViewDataBinding, V : BaseViewModel<*>> : BottomSheetDialogFragment() {

    // vars
    private var mViewModel: V? = null
    var viewDataBinding: T? = null
    private var mBehavior: BottomSheetBehavior<View>? = null

    /**
     * Throws until onCreateDialog has assigned it.
     */
    var behavior: BottomSheetBehavior<View>
        get() = mBehavior!!
        set(value) {
            mBehavior = value
        }

    abstract fun getViewModel(): V

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getBinding(): Int

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        performDataBinding()
        mViewModel = getViewModel()
        getViewModel().setNavigator(this)
        lifecycle.addObserver(getViewModel())
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // If activity was null, performDataBinding returned early and this read throws.
        val root = dataBinding.root
        dialog.setContentView(root)
        // After setContentView, the root's parent is the sheet container. Its CoordinatorLayout
        // params carry the BottomSheetBehavior.
        val params = root.parent.let {
            it as View
        }.let { parent ->
            (parent.layoutParams as CoordinatorLayout.LayoutParams).apply {
                // Only the layout's own background is drawn, not the container's default.
                parent.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        behavior = params.behavior as BottomSheetBehavior<View>
        return dialog
    }

    val dataBinding: T
        get() = viewDataBinding!!

    private fun performDataBinding() {
        if (activity == null) return
        // Inflates with no parent, because the dialog attaches the root later in onCreateDialog.
        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        this.mViewModel = if (mViewModel == null) getViewModel() else mViewModel
        viewDataBinding?.setVariable(getBinding(), mViewModel)
        viewDataBinding?.executePendingBindings()
    }
}
