/*
 * Describes one ad entry: a key, a name, a nested ActionModel target, an int action and two
 * background strings. Gson maps the background fields from JSON, and the fields round-trip through
 * a Parcel in writeToParcel's order.
 */
package app.talrivik.models.application.ads

import app.talrivik.models.action.ActionModel
import com.google.gson.annotations.SerializedName

open class AdsDataModel() : androidx.databinding.BaseObservable(), android.os.Parcelable {

    var key: String = ""
    var name: String = ""
    var to: ActionModel = ActionModel()
    /**
     * Gson fills this field from the JSON key bg_hd, and bgSD below from bg_sd.
     */
    @SerializedName("bg_hd") var bgHD: String = ""
    @SerializedName("bg_sd") var bgSD: String = ""
    var action: Int = 0

    constructor(parcel: android.os.Parcel) : this() {
        // A null string in the parcel becomes an empty string, so these fields are never null
        // after reading.
        key = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        to = parcel.readParcelable(ActionModel::class.java.classLoader) ?: ActionModel()
        // action is read between to and bgHD, not in declaration order, to match writeToParcel.
        // Moving only one side would shift every later field.
        action = parcel.readInt()
        bgHD = parcel.readString() ?: ""
        bgSD = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeParcelable(to, flags)
        parcel.writeInt(action)
        parcel.writeString(bgHD)
        parcel.writeString(bgSD)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<AdsDataModel> {
        override fun createFromParcel(parcel: android.os.Parcel): AdsDataModel {
            return AdsDataModel(parcel)
        }

        override fun newArray(size: Int): Array<AdsDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
