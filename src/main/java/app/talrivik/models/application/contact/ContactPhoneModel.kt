/*
 * Holds a phone entry as a code and a number, observable for data binding and sent between Android
 * components through a Parcel. The constructor reads the two strings in the same order that
 * writeToParcel writes them.
 */
package app.talrivik.models.application.contact

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

open class ContactPhoneModel() : BaseObservable(), Parcelable {
    var code: String = ""
    var number: String = ""

    /**
     * Any null string read back becomes an empty one, so both fields stay non-null.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString() ?: ""
        number = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactPhoneModel> {
        override fun createFromParcel(parcel: Parcel): ContactPhoneModel {
            return ContactPhoneModel(parcel)
        }

        override fun newArray(size: Int): Array<ContactPhoneModel?> {
            return arrayOfNulls(size)
        }
    }

}
