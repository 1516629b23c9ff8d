/*
 * Wraps a message payload as two parts, a data section and a notification section, each its own
 * Parcelable, so the whole message travels as one Parcel. writeToParcel writes data then
 * notification, and the parcel constructor reads them back in that order, falling back to new
 * default objects when a read returns null.
 */
package app.talrivik.models.notification.message

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

open class MsgPayloadModel : BaseObservable, Parcelable{

    /**
     * Both parts start as default instances, so a fresh payload never holds null sections.
     */
    var data = MsgPayloadDataModel()
    var notification = MsgPayloadNotificationModel()

    constructor()

    constructor(parcel: Parcel) : this() {
        data = parcel.readParcelable(MsgPayloadDataModel::class.java.classLoader) ?: MsgPayloadDataModel()
        notification = parcel.readParcelable(MsgPayloadNotificationModel::class.java.classLoader) ?: MsgPayloadNotificationModel()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
        parcel.writeParcelable(notification, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MsgPayloadModel> {
        override fun createFromParcel(parcel: Parcel): MsgPayloadModel {
            return MsgPayloadModel(parcel)
        }

        override fun newArray(size: Int): Array<MsgPayloadModel?> {
            return arrayOfNulls(size)
        }
    }
}
