/*
 * Holds a notification's four string fields, body, category, sound and title, all starting empty,
 * and makes them Parcelable. The parcel constructor reads the four strings in the same order
 * writeToParcel writes them and turns a null into an empty string.
 */
package app.talrivik.models.notification.message

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

open class MsgPayloadNotificationModel : BaseObservable, Parcelable {

    var body: String = ""
    var category: String = ""
    var sound: String = ""
    var title: String = ""

    constructor()

    /**
     * All four fields are strings, so an order mismatch with writeToParcel would not throw but
     * would, for example, put the title text into body.
     */
    constructor(parcel: Parcel) : this() {
        body = parcel.readString().orEmpty()
        category = parcel.readString().orEmpty()
        sound = parcel.readString().orEmpty()
        title = parcel.readString().orEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(category)
        parcel.writeString(sound)
        parcel.writeString(title)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MsgPayloadNotificationModel> {
        override fun createFromParcel(parcel: Parcel): MsgPayloadNotificationModel {
            return MsgPayloadNotificationModel(parcel)
        }

        override fun newArray(size: Int): Array<MsgPayloadNotificationModel?> {
            return arrayOfNulls(size)
        }
    }
}
