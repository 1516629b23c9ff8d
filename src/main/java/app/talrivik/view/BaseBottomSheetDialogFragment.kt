/*
 * Prepares a data-bound sheet in onCreateView: the fragment becomes the view model's navigator,
 * the view model observes the fragment's lifecycle, and the layout from getLayoutId is inflated
 * without attaching.
 */
package app.talrivik.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrolia.library.mvvmlibrary.viewmodel.BaseViewModel

/**
 * The bound root is returned from onCreateView; the dialog takes it as its content view.
 */
abstract class BaseBottomSheetDialogFragment<T : ViewDataBinding, V : BaseViewModel<*>> : BottomSheetDialogFragment() {

    // vars
    private var viewDataBinding: T? = null

    /**
     * Throws NullPointerException if read before onCreateView has stored the binding.
     */
    val dataBinding: T
        get() = viewDataBinding!!

    abstract fun getViewModel(): V

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getBinding(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // getViewModel is called three times here, so it must return the same instance each time.
        getViewModel().setNavigator(this)
        lifecycle.addObserver(getViewModel())
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewDataBinding?.setVariable(getBinding(), getViewModel())
        viewDataBinding?.executePendingBindings()
        return viewDataBinding?.root
    }
}
