/*
 * Carries one content item: text fields, an integer action, a nested ActionModel target and two
 * background strings, read by Gson from the JSON keys bg_hd and bg_sd. Parcel data carries no
 * field names, so the Parcel constructor and writeToParcel must keep one field order.
 */
package app.talrivik.models.application.content

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import app.talrivik.models.action.ActionModel

import com.google.gson.annotations.SerializedName

open class ContentDataModel() : BaseObservable(), Parcelable {
    var key: String = ""
    var name: String = ""
    var title: String = ""
    var desc: String = ""
    var action: Int = 0
    var to: ActionModel = ActionModel()

    /**
     * Gson maps the JSON key bg_hd to this field; without the annotation it would look for the key
     * bgHD.
     */
    @SerializedName("bg_hd")
    var bgHD: String = ""

    @SerializedName("bg_sd")
    var bgSD: String = ""


    constructor(parcel: Parcel) : this() {
        key = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
        desc = parcel.readString() ?: ""
        action = parcel.readInt()
        // The nested model is read with ActionModel's class loader; a null result falls back to a
        // fresh ActionModel, so to is never null.
        to = parcel.readParcelable(ActionModel::class.java.classLoader) ?: ActionModel()
        bgHD = parcel.readString() ?: ""
        bgSD = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeInt(action)
        parcel.writeParcelable(to, flags)
        parcel.writeString(bgHD)
        parcel.writeString(bgSD)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Computed on each read, so it follows later changes to bgSD; bgHD is never consulted.
     */
    val image: String
        get() {
            return bgSD
        }

    companion object CREATOR : Parcelable.Creator<ContentDataModel> {
        override fun createFromParcel(parcel: Parcel): ContentDataModel {
            return ContentDataModel(parcel)
        }

        override fun newArray(size: Int): Array<ContentDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
