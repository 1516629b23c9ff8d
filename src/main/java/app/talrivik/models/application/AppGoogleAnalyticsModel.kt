/*
 * Carries a single string key as an observable model that Android can pass through a Parcel,
 * writing and reading that one string.
 */
package app.talrivik.models.application

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

open class AppGoogleAnalyticsModel() : BaseObservable(), Parcelable {

  var key = ""

  constructor(parcel: Parcel) : this() {
    // A null read becomes an empty string, so key is never null after unparceling.
    key = parcel.readString() ?: ""
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(key)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AppGoogleAnalyticsModel> {
    override fun createFromParcel(parcel: Parcel): AppGoogleAnalyticsModel {
      return AppGoogleAnalyticsModel(parcel)
    }

    override fun newArray(size: Int): Array<AppGoogleAnalyticsModel?> {
      return arrayOfNulls(size)
    }
  }
}
