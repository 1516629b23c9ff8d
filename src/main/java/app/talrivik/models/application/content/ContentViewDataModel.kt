/*
 * Holds an hd and an sd string, which ContentViewModel uses for both its audio and video entries.
 * The pair is parcelled as two strings in a fixed order.
 */
package app.talrivik.models.application.content

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

open class ContentViewDataModel() : BaseObservable(), Parcelable {
    var hd: String = ""
    var sd: String = ""

    /**
     * Reads hd before sd to mirror writeToParcel; a null string is replaced by an empty one.
     */
    constructor(parcel: Parcel) : this() {
        hd = parcel.readString() ?: ""
        sd = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hd)
        parcel.writeString(sd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentViewDataModel> {
        override fun createFromParcel(parcel: Parcel): ContentViewDataModel {
            return ContentViewDataModel(parcel)
        }

        override fun newArray(size: Int): Array<ContentViewDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
