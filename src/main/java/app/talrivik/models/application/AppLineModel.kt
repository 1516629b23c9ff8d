/*
 * Wraps one string token in an observable model that Android can write to and restore from a
 * Parcel.
 */
package app.talrivik.models.application

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

open class AppLineModel() : BaseObservable(), Parcelable {

  var token = ""

  constructor(parcel: Parcel) : this() {
    // A null read falls back to an empty string, keeping token non-null.
    token = parcel.readString() ?: ""
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(token)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AppLineModel> {
    override fun createFromParcel(parcel: Parcel): AppLineModel {
      return AppLineModel(parcel)
    }

    override fun newArray(size: Int): Array<AppLineModel?> {
      return arrayOfNulls(size)
    }
  }
}
