/*
 * Wraps a single image string as a Parcelable so that AppleTvDataModel can nest it through
 * writeParcelable.
 */
package app.talrivik.models.application.apple

open class AppleDataToModel() : androidx.databinding.BaseObservable(), android.os.Parcelable {

    var image: String = ""

    constructor(parcel: android.os.Parcel) : this() {
        // A null string read from the parcel is stored as an empty string.
        image = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<AppleDataToModel> {
        override fun createFromParcel(parcel: android.os.Parcel): AppleDataToModel {
            return AppleDataToModel(parcel)
        }

        override fun newArray(size: Int): Array<AppleDataToModel?> {
            return arrayOfNulls(size)
        }
    }

}
