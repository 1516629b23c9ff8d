/*
 * Downloads a PDF and displays it. onCreateView first lets the base class set the title, then runs
 * the permission check from the dispatcher functions. Once storage access is granted,
 * externalStorage creates an empty target file under the app's PDF folder. onDownload then streams
 * the URL into that file with Fuel while updating progressBar, and a successful result hands the
 * file to pdfView.
 */
package app.talrivik.ui.app.action

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import app.talrivik.BR
import app.talrivik.R
import app.talrivik.databinding.FragmentActionPdfBinding
import app.talrivik.viewmodel.app.action.ActionPdfViewModel

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.result.Result

import java.io.File

import permissions.dispatcher.PermissionRequest

class ActionPdfFragment: ActionBaseFragment<FragmentActionPdfBinding, ActionPdfViewModel>(), ActionPdfNavigator {

    companion object {

        fun newInstance(bundle: Bundle? = null): ActionPdfFragment {
            val fragment = ActionPdfFragment()
            bundle?.let {
                fragment.arguments = it
            }
            return fragment
        }
    }

    private var mViewModel: ActionPdfViewModel? = null

    override fun getViewModel(): ActionPdfViewModel {
            mViewModel?.let {
                return it
            } ?: run {
                mViewModel = ViewModelProviders.of(this).get(ActionPdfViewModel::class.java)
                return mViewModel!!
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_action_pdf
    }

    override fun getBinding(): Int {
        return BR.viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Action need external storage
        initController()

        return view
    }

    /**
     * The dispatcher calls this when both storage permissions are held, either at once or after a
     * granted request.
     */
    fun externalStorage() {
        onCreateFile()
    }

    private fun initController() {
        // Check storage permission
        externalStorageWithPermissionCheck()
    }

    private fun onCreateFile() {
        arguments?.let {
            val fileName: String? = it.getString("bundle_action_file_path")
            fileName?.let { path ->
                try {
                    // Builds <external storage root>/<app_name>/PDF/ with a trailing slash, so the
                    // file name can be appended directly; mkdirs creates any missing parent
                    // folders.
                    val storage: String = Environment.getExternalStorageDirectory().absolutePath + "/" + resources.getString(R.string.app_name) + "/PDF/"
                    val folder = File(storage)
                    if(!folder.exists()) {
                        folder.mkdirs()
                    }

                    val file = File(storage + path)
                    // Rejects names that resolve outside the PDF folder, so nothing is created or
                    // downloaded for them; for example, "../x.pdf" canonicalizes to the parent
                    // directory and fails the prefix test.
                    if(!file.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
                        return@let
                    }
                    // Deleting and then recreating the file means each download starts from an
                    // empty file rather than adding to an earlier copy.
                    if(file.exists()) {
                        file.delete()
                    }
                    file.createNewFile()

                    onDownload(file)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onDownload(file: File) {
        arguments?.let {
            val urlPdf: String? = it.getString("bundle_action_to")
            urlPdf?.let { url ->
                dataBinding.progressBar.progress = 0
                dataBinding.progressBar.visibility = View.VISIBLE
                // Fuel writes into the prepared file whatever the response. Progress is computed
                // in floats, so 512 of 2048 bytes gives 25 rather than the 0 that integer division
                // would give.
                Fuel.download(url)
                    .destination { response, u ->
                        file
                    }
                    .progress { readBytes, totalBytes ->
                        dataBinding.progressBar.progress  = ((readBytes.toFloat() / totalBytes.toFloat()) * 100).toInt()
                    }
                    .response { request, response, result ->
                        dataBinding.progressBar.visibility = View.GONE
                        // The bar is hidden for both outcomes; only success opens the file, while
                        // a failure just prints its error.
                        when (result) {
                            is Result.Success -> {
                                openFile(file)
                            }
                            is Result.Failure -> {
                                result.error.printStackTrace()
                            }
                        }
                    }
            }
        }
    }

    /**
     * Called when the user denied before; the permission is requested again.
     */
    fun showRationaleForExternalStorage(request: PermissionRequest) {
        request.proceed()
    }

    fun onExternalStorageDenied() {
    }

    fun onExternalStorageNeverAskAgain() {
    }

    private fun openFile(file: File) {
        dataBinding.pdfView.fromFile(file)
            .enableSwipe(true)
            .load()
    }

    /**
     * The platform delivers results for requestPermissions here; the two-argument overload routes
     * REQUEST_EXTERNALSTORAGE to the granted, denied or never-ask handlers.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Delegate the permission result to the dispatcher
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
