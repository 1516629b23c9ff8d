/*
 * Base for action screens: after the parent creates the view, it reads the string under
 * "bundle_action_title" from the fragment arguments and writes it onto the host activity's
 * toolbar.
 */
package app.talrivik.ui.app.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding

import app.talrivik.R

import com.melrolia.library.mvvmlibrary.ui.layout.BaseFragment
import com.melrolia.library.mvvmlibrary.viewmodel.BaseViewModel

abstract class ActionBaseFragment<T: ViewDataBinding, V: BaseViewModel<*>>: BaseFragment<T, V>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Private, so a subclass's own initController does not replace it; both run, and this one
        // runs inside the subclass's super.onCreateView call.
        initController()

        return view
    }

    private fun initController() {
        arguments?.let {
            val title: String? = it.getString("bundle_action_title")

            title?.let { s ->
                activity?.let {
                    val toolbar: Toolbar = it.findViewById(R.id.toolbar)
                    toolbar.title = s
                }
            }
        }
    }
}
