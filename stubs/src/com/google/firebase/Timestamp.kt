// Stand-in for Firebase's Timestamp (firebase-firestore is not served): Parcelable; Gson reads it as
// {"seconds": .., "nanoseconds": ..}.
package com.google.firebase

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class Timestamp(val seconds: Long, val nanoseconds: Int) : Parcelable {

    fun toDate() = Date(seconds * 1000 + nanoseconds / 1000000)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(seconds)
        parcel.writeInt(nanoseconds)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Timestamp> {
        override fun createFromParcel(parcel: Parcel) = Timestamp(parcel.readLong(), parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<Timestamp>(size)
    }
}
