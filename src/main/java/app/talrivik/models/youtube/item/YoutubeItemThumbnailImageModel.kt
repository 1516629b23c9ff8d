/*
 * Describes one thumbnail image by its URL and its width and height. It passes through a Parcel as
 * a string followed by two ints.
 */
package app.talrivik.models.youtube.item

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

open class YoutubeItemThumbnailImageModel() : BaseObservable(), Parcelable
{
    var url: String = ""
    // Width and height stay 0 until parsing or a Parcel fills them.
    var width: Int = 0
    var height: Int = 0

    // Reads url, width and height in write order. Swapping width and height would go unnoticed,
    // because both are Int.
    constructor(parcel: Parcel) : this()
    {
        url = parcel.readString() ?: ""
        width = parcel.readInt()
        height = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YoutubeItemThumbnailImageModel>
    {
        override fun createFromParcel(parcel: Parcel): YoutubeItemThumbnailImageModel
        {
            return YoutubeItemThumbnailImageModel(parcel)
        }

        override fun newArray(size: Int): Array<YoutubeItemThumbnailImageModel?>
        {
            return arrayOfNulls(size)
        }
    }
}
