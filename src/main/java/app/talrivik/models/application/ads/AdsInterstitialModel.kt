/*
 * Carries interstitial ad settings and a list of AdsDataModel entries as a Parcelable. It uses the
 * banner model's layout, except that frequency takes the slot of position. Reads and writes must
 * keep the same order.
 */
package app.talrivik.models.application.ads

open class AdsInterstitialModel() : androidx.databinding.BaseObservable(), android.os.Parcelable {

    var condition: Int = 0
    var duration: Int = 0
    var on: Boolean = false
    var version: Int = 0
    var frequency: Int = 0
    var data: ArrayList<AdsDataModel> = arrayListOf()

    constructor(parcel: android.os.Parcel) : this() {
        condition = parcel.readInt()
        duration = parcel.readInt()
        // writeToParcel stores this as 1 or 0, and only 1 reads back as true.
        on = parcel.readInt() == 1
        version = parcel.readInt()
        frequency = parcel.readInt()
        // Starts from a fresh list so readList fills an empty one instead of adding to existing
        // entries.
        data = ArrayList()
        parcel.readList(data, AdsDataModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(condition)
        parcel.writeInt(duration)
        parcel.writeInt(if (on) 1 else 0)
        parcel.writeInt(version)
        parcel.writeInt(frequency)
        parcel.writeList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<AdsInterstitialModel> {
        override fun createFromParcel(parcel: android.os.Parcel): AdsInterstitialModel {
            return AdsInterstitialModel(parcel)
        }

        override fun newArray(size: Int): Array<AdsInterstitialModel?> {
            return arrayOfNulls(size)
        }
    }

}
