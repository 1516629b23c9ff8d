/*
 * Shows a web page whose URL comes from the fragment arguments in the bound WebView, with a
 * progress indicator while each page loads. The WebView is configured and the page is loaded by
 * initWebView, which onCreateView starts through an Rx timer chain.
 */
package app.talrivik.ui.app.action

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProviders
import app.talrivik.BR
import app.talrivik.R
import app.talrivik.databinding.FragmentActionWebsiteBinding
import app.talrivik.viewmodel.app.action.ActionWebsiteViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ActionWebsiteFragment :
    ActionBaseFragment<FragmentActionWebsiteBinding, ActionWebsiteViewModel>(),
    ActionWebsiteNavigator {

    companion object {
        fun newInstance(args: Bundle? = null): ActionWebsiteFragment {
            val fragment = ActionWebsiteFragment()
            if (args != null)
                fragment.arguments = args
            return fragment
        }
    }

    private var mViewModel: ActionWebsiteViewModel? = null

    /**
     * Lazily fetches the ViewModel scoped to this fragment and caches it for later calls.
     */
    override fun getViewModel(): ActionWebsiteViewModel {
        mViewModel?.let { return it }
        mViewModel = ViewModelProviders.of(this).get(ActionWebsiteViewModel::class.java)
        return mViewModel!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initController()
        return view
    }

    private fun initController() {
        // initWebView runs in doOnSubscribe, which fires when subscribe() is called here, on the
        // thread running onCreateView, rather than after the shortAnimTime delay.
        Single.timer(
            this.resources.getInteger(R.integer.shortAnimTime).toLong(),
            TimeUnit.MILLISECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                initWebView()
            }.subscribe()
    }

    private fun initWebView() {
        dataBinding.webView.run {
            // JavaScript is on, pages may use the app cache, and LOAD_DEFAULT uses cached content
            // unless it has expired.
            this.settings.run {
                this.javaScriptEnabled = true
                this.setAppCacheEnabled(true)
                this.cacheMode = WebSettings.LOAD_DEFAULT
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    // safeBrowsingEnabled exists only from API 26 (Android O), hence the version
                    // check.
                    this.safeBrowsingEnabled = true
            }
            // Setting a WebViewClient keeps link navigation inside this WebView, and its callbacks
            // show the spinner from each page start until that page finishes.
            this.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    dataBinding.progressCircular.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView, url: String) {
                    dataBinding.progressCircular.visibility = View.GONE
                }
            }
        }

        // With no "bundle_action_to" string the WebView stays empty.
        arguments?.run {
            this.getString("bundle_action_to")?.let {
                dataBinding.webView.loadUrl(it)
            }
        }
    }

    // data binding variable id
    override fun getBinding(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_action_website
    }

}
