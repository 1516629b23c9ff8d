/*
 * Represents a stored notification: a key, a name, a Firebase Timestamp and a nested
 * NotiMessageModel. Unlike the other models here, it does not extend BaseObservable. It exposes
 * its date as a formatted string for display and parcels its four fields in a fixed order.
 */
package app.talrivik.models.notification

import android.os.Parcel
import android.os.Parcelable

import app.talrivik.utils.format

import com.google.firebase.Timestamp

open class NotificationModel(): Parcelable {

    var key = ""
    var name = ""
    /**
     * Timestamp(0, 0) is zero seconds and zero nanoseconds, the Unix epoch, and serves as the
     * unset date.
     */
    var date = Timestamp(0, 0)
    var message: NotiMessageModel = NotiMessageModel()
    /**
     * Recomputed through the format extension on every access. It is not stored, so it is not
     * written to the Parcel.
     */
    val bindDate: String get() = date.toDate().format()

    constructor(parcel: Parcel) : this() {
        key = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        // The Firebase Timestamp is itself Parcelable. A null read falls back to the epoch
        // default.
        date = parcel.readParcelable(Timestamp::class.java.classLoader) ?: Timestamp(0, 0)
        message = parcel.readParcelable(NotiMessageModel::class.java.classLoader) ?: NotiMessageModel()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeParcelable(date, flags)
        parcel.writeParcelable(message, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationModel> {
        override fun createFromParcel(parcel: Parcel): NotificationModel {
            return NotificationModel(parcel)
        }

        override fun newArray(size: Int): Array<NotificationModel?> {
            return arrayOfNulls(size)
        }
    }
}
