/*
 * Carries a message's data section: an action code, a rich type index, attachment details, a
 * nested media set and a target ActionModel, all Parcelable so the whole tree can be put in a
 * Parcel. bindRichImage picks a url from the nested media set by the rich index. The parcel
 * constructor mirrors writeToParcel field by field and replaces missing nested objects with fresh
 * defaults.
 */
package app.talrivik.models.notification.message

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import app.talrivik.models.action.ActionModel
import app.talrivik.utils.AppConstants

import com.google.gson.annotations.SerializedName

open class MsgPayloadDataModel : BaseObservable, Parcelable{
    var action: Int = 0
    var rich: Int = 0
    var attachment: String = ""

    @SerializedName("media_type")
    var mediaType: String = ""

    /**
     * Nested media strings; bindRichImage reads image and gif from it.
     */
    var rs = MsgPayloadDataRsModel()
    var to = ActionModel()

    constructor()

    // Image or GIF url matching the rich type, empty for any other type
    val bindRichImage: String
    get() {
        // rich is kept as a plain int and converted on every read, so changing rich alone changes
        // the result without touching rs.
        val type = AppConstants.RichType.fromIndex(rich)
        return when (type) {
            AppConstants.RichType.IMAGE -> rs.image
            AppConstants.RichType.GIF -> rs.gif
            else ->""
        }
    }

    constructor(parcel: Parcel) : this() {
        action = parcel.readInt()
        rich = parcel.readInt()
        attachment = parcel.readString().orEmpty()
        mediaType = parcel.readString().orEmpty()
        // A null nested object in the parcel is replaced by a new default instance instead of
        // failing; the class loader is passed so the nested type can be found.
        rs = parcel.readParcelable(MsgPayloadDataRsModel::class.java.classLoader) ?: MsgPayloadDataRsModel()
        to = parcel.readParcelable(ActionModel::class.java.classLoader) ?: ActionModel()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(action)
        parcel.writeInt(rich)
        parcel.writeString(attachment)
        parcel.writeString(mediaType)
        // Each nested object writes itself with its own writeToParcel, so its layout must stay in
        // step with the readParcelable calls in the constructor.
        parcel.writeParcelable(rs, flags)
        parcel.writeParcelable(to, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MsgPayloadDataModel> {
        override fun createFromParcel(parcel: Parcel): MsgPayloadDataModel {
            return MsgPayloadDataModel(parcel)
        }

        override fun newArray(size: Int): Array<MsgPayloadDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
