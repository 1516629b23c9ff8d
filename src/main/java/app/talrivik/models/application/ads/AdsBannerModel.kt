/*
 * Carries banner ad settings and a list of AdsDataModel entries between Android components as a
 * Parcelable. The parcel constructor must read the fields in the same order that writeToParcel
 * writes them. The CREATOR companion calls that constructor to rebuild instances.
 */
package app.talrivik.models.application.ads

open class AdsBannerModel() : androidx.databinding.BaseObservable(), android.os.Parcelable {

    var condition: Int = 0
    var duration: Int = 0
    var on: Boolean = false
    var version: Int = 0
    var position: Int = 0
    var data: ArrayList<AdsDataModel> = arrayListOf()

    constructor(parcel: android.os.Parcel) : this() {
        condition = parcel.readInt()
        duration = parcel.readInt()
        // Booleans travel as ints, with 1 for true, so any other value reads back as false.
        on = parcel.readInt() == 1
        version = parcel.readInt()
        position = parcel.readInt()
        // Replaced with an empty list because readList adds items to the list it is given.
        data = ArrayList()
        parcel.readList(data, AdsDataModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(condition)
        parcel.writeInt(duration)
        parcel.writeInt(if (on) 1 else 0)
        parcel.writeInt(version)
        parcel.writeInt(position)
        parcel.writeList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<AdsBannerModel> {
        override fun createFromParcel(parcel: android.os.Parcel): AdsBannerModel {
            return AdsBannerModel(parcel)
        }

        override fun newArray(size: Int): Array<AdsBannerModel?> {
            return arrayOfNulls(size)
        }
    }

}
