/*
 * Describes a launch entry: a key, a name, an ActionModel target, an Int action code, and HD and
 * SD background strings. Gson fills the fields from JSON, with the backgrounds under the keys
 * bg_hd and bg_sd. The entry travels through a Parcel, with the target nested as its own
 * Parcelable.
 */
package app.talrivik.models.application.launch

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import app.talrivik.models.action.ActionModel

import com.google.gson.annotations.SerializedName

open class LaunchDataModel() : BaseObservable(), Parcelable {

    var key = ""
    var name = ""
    var to: ActionModel = ActionModel()
    var action: Int = 0
    @SerializedName("bg_hd") var bgHD = ""
    @SerializedName("bg_sd") var bgSD = ""

    /**
     * Reads fields in the same order writeToParcel writes them. A null string becomes "".
     */
    constructor(parcel: Parcel) : this() {
        key = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        // A null nested value yields a fresh ActionModel, so to is never null after unparcelling.
        to = parcel.readParcelable(ActionModel::class.java.classLoader) ?: ActionModel()
        action = parcel.readInt()
        bgHD = parcel.readString() ?: ""
        bgSD = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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

    companion object CREATOR : Parcelable.Creator<LaunchDataModel> {
        override fun createFromParcel(parcel: Parcel): LaunchDataModel {
            return LaunchDataModel(parcel)
        }

        override fun newArray(size: Int): Array<LaunchDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
