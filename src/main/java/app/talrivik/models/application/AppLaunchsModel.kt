/*
 * Holds launch settings (three integers, an on flag and a list of LaunchDataModel entries) and
 * moves them through a Parcel in the order condition, duration, frequency, on, data, which the
 * Parcel constructor reads back in the same order.
 */
package app.talrivik.models.application

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import app.talrivik.models.application.launch.LaunchDataModel

open class AppLaunchsModel() : BaseObservable(), Parcelable {

  var condition = 0

  var duration = 0

  var frequency = 0

  var on = false

  var data = arrayListOf<LaunchDataModel>()

  constructor(parcel: Parcel) : this() {
    condition = parcel.readInt()
    duration = parcel.readInt()
    frequency = parcel.readInt()
    // The flag travels as 1 for true; any other int reads back as false.
    on = parcel.readInt()==1
    // readList appends into the fresh list, using LaunchDataModel's class loader to rebuild each
    // element.
    data = arrayListOf<LaunchDataModel>().apply { parcel.readList(this, LaunchDataModel::class.java.classLoader) }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(condition)
    parcel.writeInt(duration)
    parcel.writeInt(frequency)
    parcel.writeInt(if(on)1 else 0)
    parcel.writeList(data)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AppLaunchsModel> {
    override fun createFromParcel(parcel: Parcel): AppLaunchsModel {
      return AppLaunchsModel(parcel)
    }

    override fun newArray(size: Int): Array<AppLaunchsModel?> {
      return arrayOfNulls(size)
    }
  }
}
