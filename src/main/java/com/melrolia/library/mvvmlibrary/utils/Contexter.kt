package com.melrolia.library.mvvmlibrary.utils

import android.content.Context

/**
 * Holds the application context for code that has none of its own. init is called once at start.
 */
class Contexter private constructor() {

    var context: Context? = null
        private set

    // drawable ids of the image placeholders; 0 shows none
    var imgProfile: Int = 0
    var imgPreview: Int = 0

    fun init(context: Context) {
        this.context = context
    }

    companion object {
        val instance = Contexter()
    }
}
