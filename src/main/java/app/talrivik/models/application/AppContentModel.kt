/*
 * Stores an integer theme together with a list of ContentThemeModel entries in one parcelable,
 * observable object. The int is written first and the list second, and the Parcel constructor must
 * read them back in that order.
 */
package app.talrivik.models.application

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import app.talrivik.models.application.content.ContentThemeModel

open class AppContentModel() : BaseObservable(), Parcelable {

    var theme = 0
    var themes = ArrayList<ContentThemeModel>()

    constructor(parcel: Parcel) : this() {
        theme = parcel.readInt()
        // A new list is assigned before readList because readList appends to whatever list it is
        // given.
        themes = ArrayList()
        parcel.readList(themes , ContentThemeModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(theme)
        parcel.writeList(themes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppContentModel> {
        override fun createFromParcel(parcel: Parcel): AppContentModel {
            return AppContentModel(parcel)
        }

        override fun newArray(size: Int): Array<AppContentModel?> {
            return arrayOfNulls(size)
        }
    }
}
