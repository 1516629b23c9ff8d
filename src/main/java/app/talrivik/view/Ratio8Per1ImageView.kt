/*
 * Ignores the parent's height spec and sets an exact height of one eighth of the width, floored;
 * for example, 1080 px gives 135 px and 100 px gives 12.
 */
package app.talrivik.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

class Ratio8Per1ImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec).toDouble()
        val hieghMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            Math.floor(widthSize * (1.0 / 8.0)).toInt(),
            View.MeasureSpec.EXACTLY
        )
        super.onMeasure(widthMeasureSpec, hieghMeasureSpec)
    }
}
