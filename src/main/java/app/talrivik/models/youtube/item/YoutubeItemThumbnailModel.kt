/*
 * Holds the five thumbnail size variants of a YouTube item and carries them across a Parcel. Each
 * variant starts as an empty YoutubeItemThumbnailImageModel, so no field is ever null.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because the
 * values are read back by position.
 */
package app.talrivik.models.youtube.item

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

open class YoutubeItemThumbnailModel() : BaseObservable(),Parcelable {
    var default = YoutubeItemThumbnailImageModel()
    var medium = YoutubeItemThumbnailImageModel()
    var high = YoutubeItemThumbnailImageModel()
    var standard = YoutubeItemThumbnailImageModel()
    var maxres = YoutubeItemThumbnailImageModel()

    /**
     * Reads the five variants in the order writeToParcel wrote them, and the elvis fallback keeps
     * each field non-null even if readParcelable returns null.
     */
    constructor(parcel: Parcel) : this() {
        default = parcel.readParcelable(YoutubeItemThumbnailImageModel::class.java.classLoader) ?: YoutubeItemThumbnailImageModel()
        medium = parcel.readParcelable(YoutubeItemThumbnailImageModel::class.java.classLoader) ?: YoutubeItemThumbnailImageModel()
        high = parcel.readParcelable(YoutubeItemThumbnailImageModel::class.java.classLoader) ?: YoutubeItemThumbnailImageModel()
        standard = parcel.readParcelable(YoutubeItemThumbnailImageModel::class.java.classLoader) ?: YoutubeItemThumbnailImageModel()
        maxres = parcel.readParcelable(YoutubeItemThumbnailImageModel::class.java.classLoader) ?: YoutubeItemThumbnailImageModel()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(default, flags)
        parcel.writeParcelable(medium, flags)
        parcel.writeParcelable(high, flags)
        parcel.writeParcelable(standard, flags)
        parcel.writeParcelable(maxres, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the name the Android Parcelable mechanism looks up to rebuild instances, and
     * newArray hands back an all-null array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<YoutubeItemThumbnailModel> {
        override fun createFromParcel(parcel: Parcel): YoutubeItemThumbnailModel {
            return YoutubeItemThumbnailModel(parcel)
        }

        override fun newArray(size: Int): Array<YoutubeItemThumbnailModel?> {
            return arrayOfNulls(size)
        }
    }

}
