/*
 * Wraps a banner model and an interstitial model so both travel together in one Parcel and can be
 * observed through data binding. Each is written with writeParcelable, banner before interstitial,
 * and the Parcel constructor reads them back in that order.
 */
package app.talrivik.models.application

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import app.talrivik.models.application.ads.AdsBannerModel
import app.talrivik.models.application.ads.AdsInterstitialModel

open class AppAdsModel() : BaseObservable(), Parcelable {

    var banner = AdsBannerModel()
    var interstitial = AdsInterstitialModel()

    constructor(parcel: Parcel) : this() {
        // A null from readParcelable is replaced by a new default model, so neither property is
        // ever null.
        banner = parcel.readParcelable(AdsBannerModel::class.java.classLoader) ?: AdsBannerModel()
        interstitial = parcel.readParcelable(AdsInterstitialModel::class.java.classLoader) ?: AdsInterstitialModel()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(banner, flags)
        parcel.writeParcelable(interstitial, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppAdsModel> {
        override fun createFromParcel(parcel: Parcel): AppAdsModel {
            return AppAdsModel(parcel)
        }

        override fun newArray(size: Int): Array<AppAdsModel?> {
            return arrayOfNulls(size)
        }
    }
}
