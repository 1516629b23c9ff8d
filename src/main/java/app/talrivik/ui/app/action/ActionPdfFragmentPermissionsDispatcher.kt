/*
 * Permission gate for the PDF screen. externalStorageWithPermissionCheck runs externalStorage at
 * once when read and write storage are both granted; otherwise it shows the rationale or requests
 * them. onRequestPermissionsResult maps the answer back onto the fragment's callbacks, and request
 * code 0 ties the two together.
 */
@file:JvmName("ActionPdfFragmentPermissionsDispatcher")

package app.talrivik.ui.app.action

import android.Manifest

import permissions.dispatcher.PermissionUtils

internal const val REQUEST_EXTERNALSTORAGE = 0

internal val PERMISSION_EXTERNALSTORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun ActionPdfFragment.externalStorageWithPermissionCheck()
{
    // requireActivity throws if the fragment is not attached to an activity.
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_EXTERNALSTORAGE))
    {
        externalStorage()
    }
    else
    {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_EXTERNALSTORAGE))
        {
            showRationaleForExternalStorage(ActionPdfFragmentExternalStoragePermissionRequest(this))
        }
        else
        {
            requestPermissions(PERMISSION_EXTERNALSTORAGE, REQUEST_EXTERNALSTORAGE)
        }
    }
}

fun ActionPdfFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray)
{
    when (requestCode)
    {
        REQUEST_EXTERNALSTORAGE ->
        {
            // Both grants must be present; any denial falls through, and a rationale that can no
            // longer be shown is treated as never-ask-again.
            if (PermissionUtils.verifyPermissions(*grantResults))
            {
                externalStorage()
            }
            else
            {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_EXTERNALSTORAGE))
                {
                    onExternalStorageNeverAskAgain()
                }
                else
                {
                    onExternalStorageDenied()
                }
            }
        }
    }
}
