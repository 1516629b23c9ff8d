/*
 * Carries a video id and its kind, nested in a snippet, and passes both through a Parcel in write
 * order.
 */
package app.talrivik.models.youtube.item

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

open class YoutubeItemResourceIdModel() : BaseObservable(), Parcelable
{
    var videoId: String = ""
    var kind: String = ""

    // Both fields are strings, so reading them out of order would swap the video id and kind
    // without failing. A null becomes "".
    constructor(parcel: Parcel) : this()
    {
        videoId = parcel.readString() ?: ""
        kind = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(videoId)
        parcel.writeString(kind)
    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YoutubeItemResourceIdModel>
    {
        override fun createFromParcel(parcel: Parcel): YoutubeItemResourceIdModel
        {
            return YoutubeItemResourceIdModel(parcel)
        }

        override fun newArray(size: Int): Array<YoutubeItemResourceIdModel?>
        {
            return arrayOfNulls(size)
        }
    }
}
