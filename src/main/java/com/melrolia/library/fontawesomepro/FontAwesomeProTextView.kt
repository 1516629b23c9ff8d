/*
 * Sets the bundled fontawesome font as the typeface once at construction, so instances from XML or
 * code show glyph code points as icons.
 */
package com.melrolia.library.fontawesomepro

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import app.talrivik.R

/**
 * A TextView whose text is Font Awesome glyphs, e.g. android:text="&#xf00d;".
 */
class FontAwesomeProTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : AppCompatTextView(context, attrs) {

    init {
        typeface = ResourcesCompat.getFont(context, R.font.fontawesome)
    }
}
