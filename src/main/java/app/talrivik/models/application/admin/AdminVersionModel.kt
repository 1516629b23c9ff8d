/*
 * Holds three integer values, content, launch and advertising, in an observable model that passes
 * through a Parcel.
 */
package app.talrivik.models.application.admin

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

open class AdminVersionModel() : BaseObservable(), Parcelable {

  /**
   * Each value defaults to -1 until set or unparceled.
   */
  var content: Int = -1

  var launch: Int = -1

  var advertising: Int = -1

  constructor(parcel: Parcel) : this() {
    // The read order advertising, content, launch must match writeToParcel, not the declaration
    // order, or values would land in the wrong fields.
    advertising = parcel.readInt()
    content = parcel.readInt()
    launch = parcel.readInt()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(advertising)
    parcel.writeInt(content)
    parcel.writeInt(launch)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AdminVersionModel> {
    override fun createFromParcel(parcel: Parcel): AdminVersionModel {
      return AdminVersionModel(parcel)
    }

    override fun newArray(size: Int): Array<AdminVersionModel?> {
      return arrayOfNulls(size)
    }
  }
}
