/*
 * Holds a content number, a title and a nested AppleDataToModel, and round-trips them through a
 * Parcel in the order content, title, nested model. The CREATOR companion rebuilds instances from
 * that stream.
 */
package app.talrivik.models.application.apple

open class AppleTvDataModel() : androidx.databinding.BaseObservable(), android.os.Parcelable {

    var content: Int = 0
    var title: String = ""
    var to: AppleDataToModel = AppleDataToModel()

    constructor(parcel: android.os.Parcel) : this() {
        content = parcel.readInt()
        title = parcel.readString() ?: ""
        // Reads with the nested class's loader, and a null entry falls back to a default instance
        // so to stays non-null.
        to = parcel.readParcelable(AppleDataToModel::class.java.classLoader) ?: AppleDataToModel()
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(content)
        parcel.writeString(title)
        parcel.writeParcelable(to, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<AppleTvDataModel> {
        override fun createFromParcel(parcel: android.os.Parcel): AppleTvDataModel {
            return AppleTvDataModel(parcel)
        }

        override fun newArray(size: Int): Array<AppleTvDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
