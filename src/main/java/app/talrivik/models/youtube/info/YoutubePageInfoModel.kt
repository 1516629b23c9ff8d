/*
 * Holds two page counters, the total result count and the results per page. It passes them through
 * a Parcel so that YoutubeModel can nest it with writeParcelable.
 */
package app.talrivik.models.youtube.info

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

open class YoutubePageInfoModel() : BaseObservable(), Parcelable
{
    var totalResults: Int = 0
    var resultsPerPage: Int = 0

    // Both values are Int, so reading them out of write order would not fail but would silently
    // swap the totals.
    constructor(parcel: Parcel) : this()
    {
        totalResults = parcel.readInt()
        resultsPerPage = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeInt(totalResults)
        parcel.writeInt(resultsPerPage)
    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YoutubePageInfoModel>
    {
        override fun createFromParcel(parcel: Parcel): YoutubePageInfoModel
        {
            return YoutubePageInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<YoutubePageInfoModel?>
        {
            return arrayOfNulls(size)
        }
    }
}
