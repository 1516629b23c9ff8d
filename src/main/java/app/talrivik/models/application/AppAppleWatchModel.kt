/*
 * An observable, parcelable type with no properties: writeToParcel writes nothing and the Parcel
 * constructor reads nothing.
 */
package app.talrivik.models.application

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

open class AppAppleWatchModel() : BaseObservable(), Parcelable {

    /**
     * Any property added later must be written in writeToParcel and read here in the same order.
     */
    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppAppleWatchModel> {
        override fun createFromParcel(parcel: Parcel): AppAppleWatchModel {
            return AppAppleWatchModel(parcel)
        }

        override fun newArray(size: Int): Array<AppAppleWatchModel?> {
            return arrayOfNulls(size)
        }
    }
}
