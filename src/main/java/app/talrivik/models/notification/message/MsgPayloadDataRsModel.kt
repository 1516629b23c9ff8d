/*
 * Holds four media strings (audio, video, image, gif) for a message payload and makes them
 * Parcelable. Values go into the parcel as strings in one fixed order, and a null read back
 * becomes an empty string, so every field stays non-null.
 */
package app.talrivik.models.notification.message

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

open class MsgPayloadDataRsModel : BaseObservable, Parcelable {
    var audio: String = ""
    var video: String = ""
    var image: String = ""
    var gif: String = ""

    constructor()

    /**
     * Read order must match the write order below: audio, video, image, gif. Swapping two lines
     * would not fail but would silently swap their values, since all four are strings.
     */
    constructor(parcel: Parcel) : this() {
        audio = parcel.readString().orEmpty()
        video = parcel.readString().orEmpty()
        image = parcel.readString().orEmpty()
        gif = parcel.readString().orEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audio)
        parcel.writeString(video)
        parcel.writeString(image)
        parcel.writeString(gif)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MsgPayloadDataRsModel> {
        override fun createFromParcel(parcel: Parcel): MsgPayloadDataRsModel {
            return MsgPayloadDataRsModel(parcel)
        }

        override fun newArray(size: Int): Array<MsgPayloadDataRsModel?> {
            return arrayOfNulls(size)
        }
    }
}
