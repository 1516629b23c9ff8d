/*
 * Shows a single image. The fragment is built with an optional argument bundle and fetches its
 * view model lazily. Once the view exists, Glide loads the URL stored under "bundle_action_to"
 * into photoView. The toolbar title is set by the base class during the same onCreateView call.
 */
package app.talrivik.ui.app.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import app.talrivik.BR
import app.talrivik.R
import app.talrivik.databinding.FragmentActionImageBinding
import app.talrivik.viewmodel.app.action.ActionImageViewModel

import com.bumptech.glide.Glide

class ActionImageFragment: ActionBaseFragment<FragmentActionImageBinding, ActionImageViewModel>(), ActionImageNavigator {


    companion object {

        /**
         * A null bundle leaves arguments unset, so neither a title nor an image is shown.
         */
        fun newInstance(bundle: Bundle? = null): ActionImageFragment {
            val fragment = ActionImageFragment()
            bundle?.let {
                fragment.arguments = it
            }
            return fragment
        }
    }

    private var mViewModel: ActionImageViewModel? = null

    /**
     * Asks ViewModelProviders once, scoped to this fragment, and reuses the cached instance on
     * later calls.
     */
    override fun getViewModel(): ActionImageViewModel {
            mViewModel?.let {
                return it
            } ?: run {
                mViewModel = ViewModelProviders.of(this).get(ActionImageViewModel::class.java)
                return mViewModel!!
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_action_image
    }

    override fun getBinding(): Int {
        return BR.viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = super.onCreateView(inflater, container, savedInstanceState)

        initController()

        return view
    }

    private fun initController() {
        // Initial ImageView
        initImageView()
    }

    private fun initImageView() {
        arguments?.let {
            // A missing URL, or a fragment with no context, skips loading without any message.
            val imageUrl: String? = it.getString("bundle_action_to")

            imageUrl?.let { url ->
                context?.let { c ->
                    Glide.with(c).load(url).into(dataBinding.photoView)
                }
            }
        }
    }
}
