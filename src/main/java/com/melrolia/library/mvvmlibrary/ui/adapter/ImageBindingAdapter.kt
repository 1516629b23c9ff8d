/*
 * Provides data binding adapters that load images into ImageView attributes with Glide. The two
 * shared RequestOptions are built when the object is first used, and they read their drawables
 * from Contexter.instance, so that must be ready first. Profile and preview loading follow the
 * same rule: a non-empty string that does not start with "http" in any case is loaded as a local
 * File. Any other non-null string is handed to Glide as is. The bytes adapter decodes Base64 text
 * before loading.
 */
package com.melrolia.library.mvvmlibrary.ui.adapter

import android.util.Base64
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.melrolia.library.mvvmlibrary.utils.Contexter

import java.io.File

@Suppress("unused")
object ImageBindingAdapter {

    // vars
    private val profileOptions: RequestOptions = RequestOptions().centerCrop().circleCrop()
            .placeholder(Contexter.instance.imgProfile)
            .error(Contexter.instance.imgProfile)
            .priority(Priority.HIGH)

    /**
     * Used for both preview images and Base64 byte images.
     */
    private val previewOptions: RequestOptions = RequestOptions()
            .placeholder(Contexter.instance.imgPreview)
            .error(Contexter.instance.imgPreview)
            .priority(Priority.HIGH)

    // loading image from url
    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String) {
        // Applies no RequestOptions, so this load has no placeholder or error drawable.
        Glide.with(view.context)
                .load(url)
                .into(view)
    }

    // loading profile image from url with request options
    @BindingAdapter("imageProfile")
    @JvmStatic
    fun setImageProfile(view: ImageView, url: String?) {
        // A null url returns early and leaves whatever image the view already shows.
        url ?: return
        if (url.isNotEmpty() && !url.startsWith("http", ignoreCase = true)) {
            Glide.with(view.context)
                    .load(File(url))
                    .apply(profileOptions)
                    .into(view)
        } else {
            Glide.with(view.context)
                    .load(url)
                    .apply(profileOptions)
                    .into(view)
        }
    }

    // loading preview image from url with request options
    @BindingAdapter("imagePreview")
    @JvmStatic
    fun setImagePreview(view: ImageView, url: String?) {
        url ?: return
        if (url.isNotEmpty() && !url.startsWith("http", ignoreCase = true)) {
            Glide.with(view.context)
                    .load(File(url))
                    .apply(previewOptions)
                    .into(view)
        } else {
            Glide.with(view.context)
                    .load(url)
                    .apply(previewOptions)
                    .into(view)
        }
    }

    // loading image from bytes with request options
    @BindingAdapter("imageBytes")
    @JvmStatic
    fun setImageBytes(view: ImageView, imageBytes: String?) {
        imageBytes ?: return
        // Base64.decode throws IllegalArgumentException when the text is not valid Base64, and
        // nothing here catches it.
        Base64.decode(imageBytes, Base64.DEFAULT).let {
            Glide.with(view.context)
                    .load(it)
                    .apply(previewOptions)
                    .into(view)
        }
    }
}
