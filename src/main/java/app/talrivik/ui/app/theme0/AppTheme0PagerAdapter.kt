/*
 * Supplies ViewPager pages that each show one item's image, loaded with Glide, and forwards taps
 * with the position and item. Pages are plain inflated views: instantiateItem adds them to the
 * container and returns the view itself as the page key, and destroyItem removes it again.
 */
package app.talrivik.ui.app.theme0

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import app.talrivik.R
import app.talrivik.models.application.content.ContentDataModel

import com.bumptech.glide.Glide

import java.util.ArrayList

class AppTheme0PagerAdapter(val data: ArrayList<ContentDataModel>) : PagerAdapter() {
    var onItemClickListener: ((Int, ContentDataModel) -> Unit)? = null

    /**
     * The key returned by instantiateItem is the view, so a page matches only its own view.
     */
    override fun isViewFromObject(v: View, obj: Any): Boolean = v == obj as View

    override fun getCount(): Int = data.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v = LayoutInflater.from(container.context).inflate(R.layout.item_theme_0_view_pager, container, false)
        val image = v.findViewById<ImageView>(R.id.image)

        Glide.with(container.context).load(data[position].image).into(image)
        container.addView(v)
        v.setOnClickListener {
            // The listener is read at tap time, so one set after the pages exist still receives
            // clicks.
            onItemClickListener?.invoke(position, data[position])
        }
        return v
    }

    override fun destroyItem(parent: ViewGroup, position: Int, obj: Any) {
        val v = obj as View
        parent.removeView(v)
    }
}
