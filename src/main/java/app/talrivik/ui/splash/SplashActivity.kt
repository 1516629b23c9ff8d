package app.talrivik.ui.splash

import android.os.Bundle

import app.talrivik.BR
import app.talrivik.R
import app.talrivik.data.ApplicationRepository
import app.talrivik.databinding.ActivitySplashBinding
import app.talrivik.models.ApplicationModel
import app.talrivik.ui.app.AppActivity
import app.talrivik.viewmodel.splash.SplashViewModel

import com.melrolia.library.mvvmlibrary.ui.layout.BaseActivity

/**
 * Launcher screen: loads the project document and opens the main screen with it. Without a
 * document it stays showing.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>(), SplashNavigator {

    private var mViewModel: SplashViewModel? = null

    // data binding variable id of the view model
    override fun getBinding(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun getViewModel(): SplashViewModel {
        // Built once, because BaseActivity calls this several times.
        if (mViewModel == null) mViewModel = SplashViewModel(ApplicationRepository.newInstance(this))
        return mViewModel!!
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        getViewModel().onFeedApplicationData()
    }

    override fun openAppActivity(model: ApplicationModel) {
        startActivity(AppActivity.newIntent(this).putExtra("bundle_app", model))
        finish()
    }
}
