/*
 * Carries one playable item between components as a Parcelable: its stream URL, id, title,
 * description, image URL and a drawable resource id.
 */
package app.talrivik.models

import android.os.Parcel
import android.os.Parcelable

data class MediaDescriptionModel(
        val url: String,
        val mediaId: String,
        val title: String,
        val description: String,
        val image: String,
        val bitmapResource: Int
) : Parcelable {

    /**
     * Fields are read in the order writeToParcel writes them, and a null string becomes empty, so
     * the String fields stay non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt()
    )

    /**
     * Any change to this order needs the same change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(mediaId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeInt(bitmapResource)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaDescriptionModel> {
        override fun createFromParcel(parcel: Parcel): MediaDescriptionModel = MediaDescriptionModel(parcel)

        override fun newArray(size: Int): Array<MediaDescriptionModel?> = arrayOfNulls(size)

    }
}
