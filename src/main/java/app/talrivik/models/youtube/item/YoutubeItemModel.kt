/*
 * Represents one entry of a list response: an id, etag and kind, plus a nested snippet that
 * carries the content. Its bind getters read the snippet for data binding and use the medium
 * thumbnail, while YoutubeModel takes the high one. The Parcel form is the three strings followed
 * by the snippet, and reading follows that order.
 */
package app.talrivik.models.youtube.item

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import app.talrivik.utils.format

open class YoutubeItemModel() : BaseObservable(), Parcelable
{
    var id: String = ""
    var etag: String = ""
    var kind: String = ""

    var snippet: YoutubeItemSnippetModel = YoutubeItemSnippetModel()

    val bindImage: String
        get() = snippet.thumbnails.medium.url

    val bindTitle: String
        get() = snippet.title

    val bindDesc: String
        get() = snippet.publishedAt.format()

    constructor(parcel: Parcel) : this()
    {
        id = parcel.readString() ?: ""
        etag = parcel.readString() ?: ""
        kind = parcel.readString() ?: ""

        // A null snippet from the Parcel becomes an empty one, so the bind getters always have a
        // snippet to read.
        snippet = parcel.readParcelable(YoutubeItemSnippetModel::class.java.classLoader)
            ?: YoutubeItemSnippetModel()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(id)
        parcel.writeString(etag)
        parcel.writeString(kind)

        parcel.writeParcelable(snippet, flags)
    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YoutubeItemModel>
    {
        override fun createFromParcel(parcel: Parcel): YoutubeItemModel
        {
            return YoutubeItemModel(parcel)
        }

        override fun newArray(size: Int): Array<YoutubeItemModel?>
        {
            return arrayOfNulls(size)
        }
    }
}
