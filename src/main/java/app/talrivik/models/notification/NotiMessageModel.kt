/*
 * Groups the options and payload of a notification message into one data-binding object. It
 * carries both through a Parcel as nested Parcelables, and NotificationModel embeds it the same
 * way.
 */
package app.talrivik.models.notification

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import app.talrivik.models.notification.message.MsgOptionsModel
import app.talrivik.models.notification.message.MsgPayloadModel

open class NotiMessageModel(): BaseObservable(), Parcelable {

    var options: MsgOptionsModel = MsgOptionsModel()
    var payload: MsgPayloadModel = MsgPayloadModel()

    /**
     * Options must be read before payload to match the write order. A null read for either is
     * replaced by a new default instance.
     */
    constructor(parcel: Parcel) : this() {
        options = parcel.readParcelable(MsgOptionsModel::class.java.classLoader) ?: MsgOptionsModel()
        payload = parcel.readParcelable(MsgPayloadModel::class.java.classLoader) ?: MsgPayloadModel()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(options, flags)
        parcel.writeParcelable(payload, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotiMessageModel> {
        override fun createFromParcel(parcel: Parcel): NotiMessageModel {
            return NotiMessageModel(parcel)
        }

        override fun newArray(size: Int): Array<NotiMessageModel?> {
            return arrayOfNulls(size)
        }
    }
}
