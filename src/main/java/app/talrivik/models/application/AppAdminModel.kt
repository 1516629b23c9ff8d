/*
 * Bundles creation and expiry timestamps, a package string and nested extension and version models
 * into one parcelable, observable object. The SerializedName annotations let Gson map the JSON
 * keys create_date, expire_date and package onto these properties. The Parcel order is create,
 * expire, packageApp, extensions, version, and the constructor must read in that order.
 */
package app.talrivik.models.application

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import app.talrivik.models.application.admin.AdminExtensionsModel
import app.talrivik.models.application.admin.AdminVersionModel

import com.google.firebase.Timestamp
import com.google.gson.annotations.SerializedName

open class AppAdminModel() : BaseObservable(), Parcelable {

    /**
     * Both timestamps default to zero seconds and zero nanoseconds, the Unix epoch, until data is
     * assigned.
     */
    @SerializedName("create_date") var create = Timestamp(0L , 0)
    @SerializedName("expire_date") var expire = Timestamp(0L , 0)
    @SerializedName("package") var packageApp : String = ""
    var extensions = AdminExtensionsModel()
    var version = AdminVersionModel()

    constructor(parcel: Parcel) : this() {
        // If readParcelable returns null, the elvis operator falls back to the same default as the
        // declaration, so no property is ever left null.
        create = parcel.readParcelable(Timestamp::class.java.classLoader) ?: Timestamp(0L , 0)
        expire = parcel.readParcelable(Timestamp::class.java.classLoader) ?: Timestamp(0L , 0)
        packageApp = parcel.readString() ?: ""
        extensions = parcel.readParcelable(AdminExtensionsModel::class.java.classLoader) ?: AdminExtensionsModel()
        version = parcel.readParcelable(AdminVersionModel::class.java.classLoader) ?: AdminVersionModel()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(create, flags)
        parcel.writeParcelable(expire, flags)
        parcel.writeString(packageApp)
        parcel.writeParcelable(extensions, flags)
        parcel.writeParcelable(version, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppAdminModel> {
        override fun createFromParcel(parcel: Parcel): AppAdminModel {
            return AppAdminModel(parcel)
        }

        override fun newArray(size: Int): Array<AppAdminModel?> {
            return arrayOfNulls(size)
        }
    }
}
