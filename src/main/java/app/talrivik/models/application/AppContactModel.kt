/*
 * Carries a contact entry as an observable object that can pass in a Parcel. The entry has a
 * title, detail, url, phone model, GeoPoint location and integer action. The Parcel order is
 * action, title, detail, url, phone, then latitude and longitude, and the constructor reads in
 * that order.
 */
package app.talrivik.models.application

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import app.talrivik.models.application.contact.ContactPhoneModel

import com.google.firebase.firestore.GeoPoint

open class AppContactModel() : BaseObservable() , Parcelable {

    var title : String = ""
    var detail : String = ""
    var url : String = ""
    var phone : ContactPhoneModel = ContactPhoneModel()
    /**
     * Defaults to latitude 0.0 and longitude 0.0 until a location is assigned.
     */
    var map : GeoPoint = GeoPoint(0.0 , 0.0)
    var action : Int = 0

    constructor(parcel: Parcel) : this() {
        action = parcel.readInt()
        title = parcel.readString() ?: ""
        detail = parcel.readString() ?: ""
        url = parcel.readString() ?: ""
        phone = parcel.readParcelable(ContactPhoneModel::class.java.classLoader) ?: ContactPhoneModel()
        // Kotlin evaluates arguments left to right, so the first readDouble fills latitude and the
        // second fills longitude, matching the write order. For example, 52.1 then 4.3 written
        // rebuild GeoPoint(52.1, 4.3).
        map = GeoPoint(parcel.readDouble() , parcel.readDouble())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(action)
        parcel.writeString(title)
        parcel.writeString(detail)
        parcel.writeString(url)
        parcel.writeParcelable(phone , flags)
        parcel.writeDouble(map.latitude)
        parcel.writeDouble(map.longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppContactModel> {
        override fun createFromParcel(parcel: Parcel): AppContactModel {
            return AppContactModel(parcel)
        }

        override fun newArray(size: Int): Array<AppContactModel?> {
            return arrayOfNulls(size)
        }
    }
}
