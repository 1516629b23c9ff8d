package app.talrivik.ui.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.talrivik.R

import kotlin.jvm.JvmStatic

/**
 * A empty [Fragment] subclass.
 * Use the [AppBlankFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AppBlankFragment : Fragment() {

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself. Attaching here would add it twice.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_app_blank, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance()= AppBlankFragment()
    }
}
