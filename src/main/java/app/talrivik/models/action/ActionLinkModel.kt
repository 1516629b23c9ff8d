/*
 * Holds a text and link string pair that data binding can observe and that can pass between
 * Android components in a Parcel. The Parcel constructor reads the fields in the same order
 * writeToParcel writes them: text first, then link.
 */
package app.talrivik.models.action

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

open class ActionLinkModel() : BaseObservable(), Parcelable {

    var text : String = ""
    var link : String = ""

    constructor(parcel: Parcel) : this() {
        // A null string read back becomes an empty string, so neither field is ever null after
        // unparceling.
        text = parcel.readString() ?: ""
        link = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionLinkModel> {
        override fun createFromParcel(parcel: Parcel): ActionLinkModel {
            return ActionLinkModel(parcel)
        }

        override fun newArray(size: Int): Array<ActionLinkModel?> {
            return arrayOfNulls(size)
        }
    }
}
