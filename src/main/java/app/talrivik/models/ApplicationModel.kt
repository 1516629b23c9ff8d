/*
 * Holds the application configuration as an observable, parcelable model made of admin, ads, Apple
 * TV, Apple Watch, contacts, content, info and launch sections. Gson maps the JSON keys named in
 * SerializedName onto the renamed fields, and the other fields keep their own names. Parcelling
 * writes the sections in a fixed order, and the Parcel constructor reads them back in that same
 * order.
 */
package app.talrivik.models

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import app.talrivik.models.application.AppAdminModel
import app.talrivik.models.application.AppAdsModel
import app.talrivik.models.application.AppAppleTVModel
import app.talrivik.models.application.AppAppleWatchModel
import app.talrivik.models.application.AppContactModel
import app.talrivik.models.application.AppContentModel
import app.talrivik.models.application.AppInformationModel
import app.talrivik.models.application.AppLaunchsModel

import com.google.gson.annotations.SerializedName

open class ApplicationModel() : BaseObservable(), Parcelable {

    /**
     * Each section starts as an empty instance, so no field is null even before any data is
     * loaded.
     */
    var admin = AppAdminModel()
    @SerializedName("ads") var advertising = AppAdsModel()
    @SerializedName("aptv") var appleTV = AppAppleTVModel()
    @SerializedName("apwatch") var appleWatch = AppAppleWatchModel()
    var contacts = ArrayList<AppContactModel>()
    var content = AppContentModel()
    var info = AppInformationModel()
    @SerializedName("launchs") var launch = AppLaunchsModel()

    /**
     * Reads must match the order used in writeToParcel exactly; a null section in the parcel is
     * replaced by a fresh default instance.
     */
    constructor(parcel: Parcel) : this() {
        admin = parcel.readParcelable(AppAdminModel::class.java.classLoader) ?: AppAdminModel()
        advertising = parcel.readParcelable(AppAdsModel::class.java.classLoader) ?: AppAdsModel()
        appleTV = parcel.readParcelable(AppAppleTVModel::class.java.classLoader) ?: AppAppleTVModel()
        appleWatch = parcel.readParcelable(AppAppleWatchModel::class.java.classLoader) ?: AppAppleWatchModel()
        // readList fills the new list in place, using the AppContactModel class loader to rebuild
        // the entries written by writeList.
        contacts = arrayListOf<AppContactModel>().apply { parcel.readList(this, AppContactModel::class.java.classLoader) }
        content = parcel.readParcelable(AppContentModel::class.java.classLoader) ?: AppContentModel()
        info = parcel.readParcelable(AppInformationModel::class.java.classLoader) ?: AppInformationModel()
        launch = parcel.readParcelable(AppLaunchsModel::class.java.classLoader) ?: AppLaunchsModel()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(admin, flags)
        parcel.writeParcelable(advertising, flags)
        parcel.writeParcelable(appleTV, flags)
        parcel.writeParcelable(appleWatch, flags)
        parcel.writeList(contacts)
        parcel.writeParcelable(content, flags)
        parcel.writeParcelable(info, flags)
        parcel.writeParcelable(launch, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android's Parcelable machinery can find it when it recreates the model.
     */
    companion object CREATOR : Parcelable.Creator<ApplicationModel> {
        override fun createFromParcel(parcel: Parcel): ApplicationModel = ApplicationModel(parcel)

        override fun newArray(size: Int): Array<ApplicationModel?> = arrayOfNulls(size)

    }
}
