/*
 * A parcelable, observable type with no properties: writeToParcel writes nothing and the Parcel
 * constructor reads nothing.
 */
package app.talrivik.models.application

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

open class AppGoogleAdmobModel() : BaseObservable(), Parcelable {

    /**
     * Any property added later must be read here in the same order that writeToParcel writes it.
     */
    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppGoogleAdmobModel> {
        override fun createFromParcel(parcel: Parcel): AppGoogleAdmobModel {
            return AppGoogleAdmobModel(parcel)
        }

        override fun newArray(size: Int): Array<AppGoogleAdmobModel?> {
            return arrayOfNulls(size)
        }
    }
}
