/*
 * Supplies one inflated image page per AdsDataModel to a ViewPager. Each page loads its item's
 * bgHD image with Glide and reports taps through onItemClickListener.
 */
package app.talrivik.ui.app.advertising.interstitial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.talrivik.R
import app.talrivik.models.application.ads.AdsDataModel
import com.bumptech.glide.Glide

class AdsInterstitialViewPagerAdapter(val data: ArrayList<AdsDataModel>) : PagerAdapter() {

    var onItemClickListener: ((position: Int, item: AdsDataModel) -> Unit)? = null

    override fun isViewFromObject(v: View, obj: Any): Boolean {
        // The identity check works because instantiateItem returns the page view itself as the key
        // object.
        return v === obj
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_ads_instantiate_view_pager,
            container, false
        )

        view.findViewById<ImageView>(R.id.image).run {
            // Glide loads this link asynchronously into the page's ImageView.
            val link = data[position].bgHD

            Glide.with(context).load(link)
                .into(this)
        }

        // The adapter must add the page to the container itself; ViewPager does not attach it.
        container.addView(view)

        view.setOnClickListener {
            // The position is captured when the page is built. The listener is read at tap time,
            // so a listener set after the page was created still fires.
            onItemClickListener?.invoke(position, data[position])
        }

        return view
    }

    override fun destroyItem(parent: ViewGroup, position: Int, obj: Any) {
        parent.removeView(obj as View)
    }
}
