/*
 * Groups five media strings and two lists of ActionLinkModel entries into one parcelable object
 * that data binding can observe. writeToParcel and the Parcel constructor must stay in step: the
 * five strings in fixed order, then the presents list, then the youtubes list. Adding or
 * reordering a field on only one side shifts every later read.
 */
package app.talrivik.models.action

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

open class ActionModel() : BaseObservable(), Parcelable {

    var audio : String = ""
    var video : String = ""
    var pdf : String = ""
    var web : String = ""
    var image : String = ""
    var presents : ArrayList<ActionLinkModel> = ArrayList()
    var youtubes : ArrayList<ActionLinkModel> = ArrayList()

    constructor(parcel: Parcel) : this() {
        audio = parcel.readString() ?: ""
        video = parcel.readString() ?: ""
        pdf = parcel.readString() ?: ""
        web = parcel.readString() ?: ""
        image = parcel.readString() ?: ""
        // A fresh list is created before reading because readList appends to the list it is given.
        // The class loader lets each element be rebuilt as ActionLinkModel.
        presents = ArrayList()
        parcel.readList(presents , ActionLinkModel::class.java.classLoader)
        youtubes = ArrayList()
        parcel.readList(youtubes , ActionLinkModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audio)
        parcel.writeString(video)
        parcel.writeString(pdf)
        parcel.writeString(web)
        parcel.writeString(image)
        parcel.writeList(presents)
        parcel.writeList(youtubes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionModel> {
        override fun createFromParcel(parcel: Parcel): ActionModel {
            return ActionModel(parcel)
        }

        override fun newArray(size: Int): Array<ActionModel?> {
            return arrayOfNulls(size)
        }
    }
}
