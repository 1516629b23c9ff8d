/*
 * Groups a view code, the audio and video view settings and a list of content items into one
 * parcelable, bindable model. Parceling writes the int, then the nested ContentViewModel, then the
 * list, and the constructor reads them back in that same order.
 */
package app.talrivik.models.application.content

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

open class ContentThemeModel() : BaseObservable(), Parcelable {
    var view: Int = 0
    var views: ContentViewModel = ContentViewModel()
    var data: ArrayList<ContentDataModel> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        view = parcel.readInt()
        views = parcel.readParcelable(ContentViewModel::class.java.classLoader) ?: ContentViewModel()
        // readList fills the new list in place, using ContentDataModel's class loader to rebuild
        // each element through its CREATOR; an empty list comes back empty.
        data = arrayListOf<ContentDataModel>().apply {
            parcel.readList(this, ContentDataModel::class.java.classLoader)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(view)
        parcel.writeParcelable(views, flags)
        parcel.writeList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentThemeModel> {
        override fun createFromParcel(parcel: Parcel): ContentThemeModel {
            return ContentThemeModel(parcel)
        }

        override fun newArray(size: Int): Array<ContentThemeModel?> {
            return arrayOfNulls(size)
        }
    }
}
