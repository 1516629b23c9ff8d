/*
 * Receives the Uri of a selected photo file through one callback.
 */
package com.melrolia.library.mvvmlibrary.listener.interfaces

import android.net.Uri

interface SelectPhotoListener {
    fun onSelectPhotoCallbacks(fileUri: Uri)
}
