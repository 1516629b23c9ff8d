/*
 * Pages banner images from a list of AdsDataModel. Each page is inflated, its image is loaded by
 * Glide from bgHD, and the page is added to the container. The page view itself is returned as the
 * page key, which isViewFromObject matches and destroyItem removes. A tap calls
 * onItemClickListener with the position and the item.
 */
package app.talrivik.ui.app.advertising

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import app.talrivik.R
import app.talrivik.models.application.ads.AdsDataModel

import com.bumptech.glide.Glide

class AdsBannerViewPagerAdapter(val data:ArrayList<AdsDataModel>)
    : PagerAdapter() {

    /**
     * While null, taps on a page do nothing.
     */
    var onItemClickListener:((position:Int, item: AdsDataModel)->Unit)?=null

    /**
     * instantiateItem returns the page view as its key, so a plain equality check is enough.
     */
    override fun isViewFromObject(v: View, obj: Any): Boolean {
        return v == obj
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_ads_banner_view_pager,
            parent,false)

        val image = layout.findViewById<ImageView>(R.id.image)
        val url = data[position].bgHD
        Glide.with(parent.context).load(url).into(image)

        // The view was inflated without attaching it, so the adapter must add it to the pager
        // itself.
        parent.addView(layout)

        layout.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                onItemClickListener?.invoke(position, data[position])
            }

        })
        return layout
    }

    override fun destroyItem(parent: ViewGroup, position: Int, `object`: Any) {
        parent.removeView(`object` as View)
    }
}
