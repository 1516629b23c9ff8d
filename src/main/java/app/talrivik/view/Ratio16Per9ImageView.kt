/*
 * Ignores the parent's height spec and measures the image at an exact height of width times 9/16,
 * rounded down; for example, a 1080 px width gives 607 px, since 607.5 is floored.
 */
package app.talrivik.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

class Ratio16Per9ImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec).toDouble()
        val hieghMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            Math.floor(widthSize * (9.0 / 16.0)).toInt(),
            View.MeasureSpec.EXACTLY
        )
        super.onMeasure(widthMeasureSpec, hieghMeasureSpec)
    }
}
