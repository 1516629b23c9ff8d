/*
 * Bundles two ContentViewDataModel entries, audio and video, as view settings. ContentThemeModel
 * nests it and parcels it as a single value.
 */
package app.talrivik.models.application.content

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

open class ContentViewModel() : BaseObservable(), Parcelable {
    var audio: ContentViewDataModel = ContentViewDataModel()
    var video: ContentViewDataModel = ContentViewDataModel()

    /**
     * Each entry is read with ContentViewDataModel's class loader, audio first and then video, in
     * the order they were written. A null entry becomes a new empty model, so neither property is
     * null after unparceling.
     */
    constructor(parcel: Parcel) : this() {
        audio = parcel.readParcelable(ContentViewDataModel::class.java.classLoader) ?: ContentViewDataModel()
        video = parcel.readParcelable(ContentViewDataModel::class.java.classLoader) ?: ContentViewDataModel()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(audio, flags)
        parcel.writeParcelable(video, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentViewModel> {
        override fun createFromParcel(parcel: Parcel): ContentViewModel {
            return ContentViewModel(parcel)
        }

        override fun newArray(size: Int): Array<ContentViewModel?> {
            return arrayOfNulls(size)
        }
    }


}
