/*
 * Keeps the pager's height at one eighth of its width by rewriting the height spec before the
 * parent class measures it.
 */
package app.talrivik.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class Ratio8Per1ViewPager : AutoScrollViewPager {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec).toDouble()
        // The height becomes floor(width / 8) with mode EXACTLY, so the height spec passed in is
        // ignored. For example, a width of 1080 px gives 135 px, and 100 px gives 12 px.
        val hieghMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            Math.floor(widthSize * (1.0 / 8.0)).toInt(),
            View.MeasureSpec.EXACTLY
        )
        super.onMeasure(widthMeasureSpec, hieghMeasureSpec)
    }
}
