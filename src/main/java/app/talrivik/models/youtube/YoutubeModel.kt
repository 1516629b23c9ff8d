/*
 * Holds one page of a list response (its etag, kind, next-page token, paging counts and items) for
 * data binding. Gson builds it from response JSON through Fuel's deserializer hooks, and Parcel
 * carries it between Android components. The bind getters show only the first item. Parcel reads
 * must follow the exact order of the writes.
 */
package app.talrivik.models.youtube

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import app.talrivik.models.youtube.info.YoutubePageInfoModel
import app.talrivik.models.youtube.item.YoutubeItemModel
import app.talrivik.utils.format
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.Reader

open class YoutubeModel() : BaseObservable(), Parcelable
{
    var etag: String = ""
    var kind: String = ""
    var nextPageToken: String = ""
    var pageInfo: YoutubePageInfoModel = YoutubePageInfoModel()
    var items: ArrayList<YoutubeItemModel> = arrayListOf()

    // Shows the high thumbnail of the first item. An empty page gives "" rather than an index
    // error.
    val bindImage: String
        get() = if (items.isNotEmpty()) items[0].snippet.thumbnails.high.url else ""

    val bindTitle: String
        get() = if (items.isNotEmpty()) items[0].snippet.title else ""

    val bindDesc: String
        get() = if (items.isNotEmpty()) items[0].snippet.publishedAt.format() else ""

    // Reads fields in the same order writeToParcel writes them. Reordering either side shifts
    // every later value. Null strings and a missing page info fall back to the defaults of the
    // no-arg constructor.
    constructor(parcel: Parcel) : this()
    {
        etag = parcel.readString() ?: ""
        kind = parcel.readString() ?: ""
        nextPageToken = parcel.readString() ?: ""
        pageInfo = parcel.readParcelable(YoutubePageInfoModel::class.java.classLoader) ?: YoutubePageInfoModel()
        items = arrayListOf<YoutubeItemModel>().apply {
            // readList fills the new list in place. The item class loader lets each element be
            // rebuilt as a YoutubeItemModel.
            parcel.readList(this, YoutubeItemModel::class.java.classLoader)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(etag)
        parcel.writeString(kind)
        parcel.writeString(nextPageToken)
        parcel.writeParcelable(pageInfo, flags)
        parcel.writeList(items)
    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YoutubeModel>
    {
        override fun createFromParcel(parcel: Parcel): YoutubeModel
        {
            return YoutubeModel(parcel)
        }

        override fun newArray(size: Int): Array<YoutubeModel?>
        {
            return arrayOfNulls(size)
        }
    }

    class Deserializer : ResponseDeserializable<YoutubeModel>
    {
        override fun deserialize(content: String): YoutubeModel
        {
            // Z reads a zone such as "+0700". Gson reads a time that this pattern can't, such as
            // "2021-03-04T05:06:07.890Z", as ISO 8601, with the Z as UTC.
            val dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

            // Gson uses the no-arg constructor, so keys absent from the JSON keep the defaults
            // declared above.
            val gson = GsonBuilder()
                .setDateFormat(dateFormat)
                .create()
            return gson.fromJson(content, YoutubeModel::class.java)
        }
    }

    class ListDeserializer : ResponseDeserializable<ArrayList<YoutubeModel>>
    {
        /**
         * Gson parses the body as a stream from the Reader. The TypeToken keeps the ArrayList
         * element type, which a plain class literal would lose to erasure.
         */
        override fun deserialize(reader: Reader): ArrayList<YoutubeModel>
        {
            val dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

            val listType = object : TypeToken<ArrayList<YoutubeModel>>()
            {}.type

            val gson = GsonBuilder()
                .setDateFormat(dateFormat)
                .create()
            return gson.fromJson(reader, listType)
        }
    }
}
