/*
 * Inflates a fragment's layout through data binding and ties it to its view model. onCreate makes
 * the fragment the view model's navigator and a lifecycle source; onCreateView then inflates
 * getLayoutId() and sets the view model into the binding variable getBinding() names.
 * getViewModel() is called at each step, so it must return one instance.
 */
package com.melrolia.library.mvvmlibrary.ui.layout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.melrolia.library.mvvmlibrary.viewmodel.BaseViewModel

abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel<*>> : Fragment() {

    // variables
    private var viewDataBinding: T? = null

    val dataBinding: T
        // Throws if read before onCreateView.
        get() = viewDataBinding!!

    abstract fun getViewModel(): V

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Data binding variable id that receives the view model, such as a BR constant.
     */
    abstract fun getBinding(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself becomes the navigator; BaseViewModel holds it only weakly.
        getViewModel().setNavigator(this)
        // The view model receives this fragment's lifecycle events.
        lifecycle.addObserver(getViewModel())
    }

    /**
     * Subclasses call super first and may read dataBinding afterwards.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewDataBinding?.setVariable(getBinding(), getViewModel())
        // Applies the bindings now, so views show view model values before the root is returned.
        viewDataBinding?.executePendingBindings()
        return viewDataBinding?.root
    }
}
