/*
 * Holds the content of one list entry: playlist and channel ids, the channel title, title,
 * description, publish date, thumbnails, a resource id and a position. YoutubeItemModel nests it,
 * and its bind getters read the title, date and thumbnails from here. Parcel writes the fields in
 * a fixed order that the Parcel constructor mirrors. The Deserializer builds one snippet from JSON
 * with Gson.
 */
package app.talrivik.models.youtube.item

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.GsonBuilder
import java.util.Date

open class YoutubeItemSnippetModel() : BaseObservable(), Parcelable
{
    var playlistId: String = ""
    var channelId: String = ""
    var channelTitle: String = ""
    var title: String = ""
    var description: String = ""
    // Defaults to the moment of construction. Gson calls the no-arg constructor, so a JSON snippet
    // without a publish date shows the time it was parsed.
    var publishedAt: Date = Date()
    var thumbnails: YoutubeItemThumbnailModel = YoutubeItemThumbnailModel()
    var resourceId: YoutubeItemResourceIdModel = YoutubeItemResourceIdModel()
    var position: Int = 0

    constructor(parcel: Parcel) : this()
    {
        playlistId = parcel.readString() ?: ""
        channelId = parcel.readString() ?: ""
        channelTitle = parcel.readString() ?: ""
        // position sits between channelTitle and title both here and in writeToParcel, and the two
        // orders must stay identical.
        position = parcel.readInt()
        title = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
        // The Date is written with writeSerializable, so it is read back the same way and cast to
        // Date.
        publishedAt = parcel.readSerializable() as Date
        thumbnails = parcel.readParcelable(YoutubeItemThumbnailModel::class.java.classLoader)
            ?: YoutubeItemThumbnailModel()
        resourceId = parcel.readParcelable(YoutubeItemResourceIdModel::class.java.classLoader)
            ?: YoutubeItemResourceIdModel()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(playlistId)
        parcel.writeString(channelId)
        parcel.writeString(channelTitle)
        parcel.writeInt(position)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeSerializable(publishedAt)
        parcel.writeParcelable(thumbnails, flags)
        parcel.writeParcelable(resourceId, flags)
    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YoutubeItemSnippetModel>
    {
        override fun createFromParcel(parcel: Parcel): YoutubeItemSnippetModel
        {
            return YoutubeItemSnippetModel(parcel)
        }

        override fun newArray(size: Int): Array<YoutubeItemSnippetModel?>
        {
            return arrayOfNulls(size)
        }
    }

    class Deserializer : ResponseDeserializable<YoutubeItemSnippetModel>
    {
        override fun deserialize(content: String): YoutubeItemSnippetModel
        {
            // This uses the same pattern as YoutubeModel so both parse identical timestamps. For
            // example, "2021-03-04T05:06:07.890Z" is read as ISO 8601, with the Z as UTC.
            val dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

            val gson = GsonBuilder()
                .setDateFormat(dateFormat)
                .create()
            return gson.fromJson(content, YoutubeItemSnippetModel::class.java)
        }
    }
}
