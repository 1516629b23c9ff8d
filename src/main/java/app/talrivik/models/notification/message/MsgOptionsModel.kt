/*
 * Holds four message option values, two flags, a priority string and a time-to-live count, and
 * makes them Parcelable. Gson fills the fields from JSON, and the parcel constructor reads back
 * exactly what writeToParcel wrote, in the same order.
 */
package app.talrivik.models.notification.message

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName

open class MsgOptionsModel : BaseObservable, Parcelable {

    /**
     * Gson reads this from the JSON key content_available; without the annotation it would look
     * for contentAvailable.
     */
    @SerializedName("content_available")
    var contentAvailable: Boolean = false

    @SerializedName("mutable_content")
    var mutableContent: Boolean = false

    var priority: String = ""
    var timeToLive: Int = 0

    constructor()

    /**
     * Reads in the same order writeToParcel writes; reordering either side shifts every later
     * value. A stored 1 becomes true and any other int false.
     */
    constructor(parcel: Parcel) : this() {
        contentAvailable = parcel.readInt() == 1
        mutableContent = parcel.readInt() == 1
        // A null string in the parcel becomes an empty string, so priority stays non-null.
        priority = parcel.readString().orEmpty()
        timeToLive = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (contentAvailable) 1 else 0)
        parcel.writeInt(if (mutableContent) 1 else 0)
        parcel.writeString(priority)
        parcel.writeInt(timeToLive)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MsgOptionsModel> {
        override fun createFromParcel(parcel: Parcel): MsgOptionsModel {
            return MsgOptionsModel(parcel)
        }

        override fun newArray(size: Int): Array<MsgOptionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
