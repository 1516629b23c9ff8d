/*
 * Reports whether an active network exists and is connected; no active network counts as offline.
 */
package com.melrolia.library.mvvmlibrary.utils._base

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
