/*
 * Holds colour settings for an application's information screen: a numeric theme, colour strings
 * for the primary, secondary, background and status areas, and a boolean status-text flag. Gson
 * fills the fields from JSON, where the text fields use snake_case keys. The class also moves
 * across Android Parcels. The parcel constructor reads the values back in exactly the order
 * writeToParcel writes them. A field added to one method must go in the same position in the
 * other, or every later value shifts.
 */
package app.talrivik.models.application.information

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName

open class InformationColorModel() : BaseObservable(), Parcelable {

    var theme: Int = 0
    var primary = "#000000"
    @SerializedName("primary_text") var primaryText = "#000000"
    var secondary = ""
    @SerializedName("secondary_text") var secondaryText = "#000000"
    var background = ""
    @SerializedName("background_text") var backgroundText = "#000000"
    var status = "#000000"
    @SerializedName("status_text") var statusText = true

    /**
     * Rebuilds an instance from a Parcel. A null string read falls back to "#000000".
     */
    constructor(parcel: Parcel) : this() {
        theme = parcel.readInt()
        primary = parcel.readString() ?: "#000000"
        primaryText = parcel.readString() ?: "#000000"
        secondary = parcel.readString() ?: "#000000"
        secondaryText = parcel.readString() ?: "#000000"
        background = parcel.readString() ?: "#000000"
        backgroundText = parcel.readString() ?: "#000000"
        status = parcel.readString() ?: "#000000"
        // The Boolean travels as an Int, so only 1 reads as true. For example, a written false
        // arrives as 0 and reads back as false.
        statusText = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(theme)
        parcel.writeString(primary)
        parcel.writeString(primaryText)
        parcel.writeString(secondary)
        parcel.writeString(secondaryText)
        parcel.writeString(background)
        parcel.writeString(backgroundText)
        parcel.writeString(status)
        parcel.writeInt(if (statusText) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR. newArray returns an array whose slots are
     * all null until filled.
     */
    companion object CREATOR : Parcelable.Creator<InformationColorModel> {
        override fun createFromParcel(parcel: Parcel): InformationColorModel {
            return InformationColorModel(parcel)
        }

        override fun newArray(size: Int): Array<InformationColorModel?> {
            return arrayOfNulls(size)
        }
    }
}
