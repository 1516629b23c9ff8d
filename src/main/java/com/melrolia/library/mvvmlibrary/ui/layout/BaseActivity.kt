/*
 * A base activity that ties a data-bound layout to a view model. onCreate first calls
 * setContentView on the layout and puts the view model into the binding variable given by
 * getBinding. It then registers the activity as the view model's navigator and as a lifecycle
 * observer source, and only then calls the subclass's onCreated. It also provides keyboard hiding,
 * a loading dialog, a network check and logging for HTTP 400 errors.
 */
package com.melrolia.library.mvvmlibrary.ui.layout

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.github.kittinunf.fuel.core.FuelError
import com.melrolia.library.mvvmlibrary.listener.interfaces.FragmentListener
import com.melrolia.library.mvvmlibrary.utils._base.CommonUtils
import com.melrolia.library.mvvmlibrary.utils._base.NetworkUtils
import com.melrolia.library.mvvmlibrary.viewmodel.BaseViewModel

import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel<*>> : AppCompatActivity(), FragmentListener {

    // variables
    private var mViewModel: V? = null
    private var viewDataBinding: T? = null
    private var mProgressDialog: ProgressDialog? = null

    /**
     * Wraps the context with ViewPump so view inflation passes through its interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    abstract fun onCreated(savedInstanceState: Bundle?)

    abstract fun getViewModel(): V

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Returns the generated BR variable id that receives the view model, not a layout id.
     */
    abstract fun getBinding(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        performDataBinding()
        // getViewModel is called several times during creation. It must return the same instance
        // every time, or the layout, the navigator and the lifecycle observer end up bound to
        // different objects.
        mViewModel = this@BaseActivity.getViewModel()
        getViewModel().setNavigator(this)
        lifecycle.addObserver(getViewModel())
        // Runs last so subclasses can already use dataBinding and the registered view model.
        onCreated(savedInstanceState)
    }

    override fun onFragmentAttached() {

    }

    override fun onFragmentDetached(tag: String) {

    }

    private fun performDataBinding() {
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        this.mViewModel = if (mViewModel == null) getViewModel() else mViewModel
        viewDataBinding?.setVariable(getBinding(), mViewModel)
        viewDataBinding?.executePendingBindings()
    }

    fun hideKeyboard() {
        // Does nothing when no view has focus, because the window token comes from the focused
        // view.
        currentFocus?.apply {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    fun showLoading() {
        hideKeyboard()
        mProgressDialog = CommonUtils.showLoadingDialog(this)
    }

    fun hideLoading() {
        hideKeyboard()
        // Cancels only the dialog that the latest showLoading call stored.
        mProgressDialog?.let { if (it.isShowing) it.cancel() }
    }

    fun onError(error: Throwable) {
        // Only FuelErrors with status 400 are logged. Every other error is ignored.
        if (error is FuelError && error.response.statusCode == 400) {
            Log.e("400", "${error.response.statusCode} -> ${error.localizedMessage}")
        }
    }

    /**
     * Throws NullPointerException if read before performDataBinding runs in onCreate.
     */
    val dataBinding: T
        get() = viewDataBinding!!

    fun isNetworkConnected(): Boolean {
        return NetworkUtils.isNetworkConnected(applicationContext)
    }
}
