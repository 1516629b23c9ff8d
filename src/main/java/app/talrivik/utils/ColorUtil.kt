package app.talrivik.utils

import android.graphics.Color

import androidx.core.graphics.ColorUtils

object ColorUtil {

    /**
     * percent 0-100 becomes the alpha of the colour, e.g. 80 gives alpha 204.
     */
    @JvmStatic
    fun alpha(color: Int, percent: Int): Int = ColorUtils.setAlphaComponent(color, 255 * percent / 100)

    // factor scales the brightness, e.g. 0.6 keeps 60 percent of it
    fun darken(color: Int, factor: Float): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[2] *= factor
        return Color.HSVToColor(Color.alpha(color), hsv)
    }

    fun isDarken(color: Int): Boolean = ColorUtils.calculateLuminance(color) < 0.5
}
