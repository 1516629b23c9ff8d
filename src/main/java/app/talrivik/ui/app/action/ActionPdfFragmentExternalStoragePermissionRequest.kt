/*
 * A pending permission request that is handed to the rationale callback. It holds the fragment
 * weakly so the request does not keep it alive, and it does nothing once the fragment has been
 * collected.
 */
package app.talrivik.ui.app.action

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class ActionPdfFragmentExternalStoragePermissionRequest(target: ActionPdfFragment): PermissionRequest
{
    private val weakTarget: WeakReference<ActionPdfFragment> = WeakReference(target)

    override fun proceed()
    {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_EXTERNALSTORAGE, REQUEST_EXTERNALSTORAGE)
    }

    override fun cancel()
    {
        val target = weakTarget.get() ?: return
        target.onExternalStorageDenied()
    }
}
