/*
 * Holds a list of AppleTvDataModel entries as a parcelable, observable container. The whole list
 * is written with writeList and rebuilt element by element when read back.
 */
package app.talrivik.models.application

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import app.talrivik.models.application.apple.AppleTvDataModel

open class AppAppleTVModel() : BaseObservable(), Parcelable {
    var data = ArrayList<AppleTvDataModel>()

    constructor(parcel: Parcel) : this() {
        // A new empty list is set first because readList adds to the list it receives. The class
        // loader lets each element be recreated as AppleTvDataModel.
        data = ArrayList()
        parcel.readList(data , AppleTvDataModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppAppleTVModel> {
        override fun createFromParcel(parcel: Parcel): AppAppleTVModel {
            return AppAppleTVModel(parcel)
        }

        override fun newArray(size: Int): Array<AppAppleTVModel?> {
            return arrayOfNulls(size)
        }
    }
}
