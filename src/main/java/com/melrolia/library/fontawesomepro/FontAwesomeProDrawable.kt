/*
 * Renders a single string resource as text in a Drawable, with size, tint, alpha and colour filter
 * all applied through one Paint. The colour setters take either a fixed colour or a
 * ColorStateList, and only the list makes the drawable stateful; onStateChange then resolves the
 * colour again and redraws only when it changed. Intrinsic width and height both equal the text
 * size in pixels.
 */
package com.melrolia.library.fontawesomepro

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat

import app.talrivik.R

/**
 * Draws one Font Awesome glyph (a string resource) centred in its bounds. Every type uses the one
 * bundled font.
 */
class FontAwesomeProDrawable(context: Context?, icon: Int, type: FontAwesomeType) : Drawable() {

    enum class FontAwesomeType { SOLID, REGULAR, BRANDS }

    /**
     * With a null context the drawable draws an empty string, keeps the default typeface and
     * treats sp as pixels.
     */
    private val text = context?.getString(icon) ?: ""
    private val density = context?.resources?.displayMetrics?.scaledDensity ?: 1f
    private var colors: ColorStateList? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        // 24 sp converted to pixels: a scaledDensity of 2.0 gives a 48 px text size and so a 48 by
        // 48 intrinsic size.
        textSize = 24 * density
        if (context != null) typeface = ResourcesCompat.getFont(context, R.font.fontawesome)
    }

    fun setTextColor(color: Int) {
        colors = null
        paint.color = color
        invalidateSelf()
    }

    fun setTextColor(colors: ColorStateList) {
        this.colors = colors
        paint.color = colors.getColorForState(state, colors.defaultColor)
        invalidateSelf()
    }

    // In sp, like TextView.setTextSize
    fun setTextSize(size: Float) {
        paint.textSize = size * density
        invalidateSelf()
    }

    override fun isStateful(): Boolean = colors?.isStateful ?: false

    override fun onStateChange(state: IntArray): Boolean {
        val color = colors?.getColorForState(state, paint.color) ?: return false
        if (color == paint.color) return false
        paint.color = color
        invalidateSelf()
        return true
    }

    override fun getIntrinsicWidth(): Int = paint.textSize.toInt()

    override fun getIntrinsicHeight(): Int = paint.textSize.toInt()

    override fun draw(canvas: Canvas) {
        // Ascent is negative, so subtracting the mean of ascent and descent moves the baseline
        // down until the glyph's vertical middle sits on the centre of the bounds.
        canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
