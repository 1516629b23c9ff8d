/*
 * Bundles a name, a description and a nested colour model into one observable, parcelable object,
 * written and read back in the order name, desc, color.
 */
package app.talrivik.models.application

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import app.talrivik.models.application.information.InformationColorModel

open class AppInformationModel() : BaseObservable(), Parcelable {

  var name = ""

  var desc = ""

  var color: InformationColorModel = InformationColorModel()

  constructor(parcel: Parcel) : this() {
    name = parcel.readString() ?: ""
    desc = parcel.readString() ?: ""
    // The nested model is rebuilt with its own class loader; if null comes back, a fresh default
    // colour model is used so color stays non-null.
    color = parcel.readParcelable<InformationColorModel>(InformationColorModel::class.java.classLoader) ?: InformationColorModel()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(desc)
    parcel.writeParcelable(color, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AppInformationModel> {
    override fun createFromParcel(parcel: Parcel): AppInformationModel {
      return AppInformationModel(parcel)
    }

    override fun newArray(size: Int): Array<AppInformationModel?> {
      return arrayOfNulls(size)
    }
  }
}
