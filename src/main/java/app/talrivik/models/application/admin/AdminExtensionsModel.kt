/*
 * Holds seven on/off extension switches in an observable, parcelable model; Gson fills each
 * property from the JSON key in its SerializedName annotation, not from the property name. In a
 * Parcel each switch is one int, written and read in a shared order that differs from the
 * declaration order.
 */
package app.talrivik.models.application.admin

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

open class AdminExtensionsModel() : BaseObservable(), Parcelable {

  @SerializedName("apwatch")
  var appleWatch: Boolean = false

  @SerializedName("aptv")
  var appleTv: Boolean = false

  @SerializedName("ggadmob")
  var googleAdmob: Boolean = false

  @SerializedName("gganaly")
  var googleAnalytics: Boolean = false

  @SerializedName("notification")
  var notification: Boolean = false

  @SerializedName("line")
  var line: Boolean = false

  @SerializedName("line_menu")
  var lineMenu: Boolean = false

  constructor(parcel: Parcel) : this() {
    // Reads must follow the write order exactly (appleTv, appleWatch, googleAdmob,
    // googleAnalytics, line, lineMenu, notification); swapping two lines would silently swap two
    // switches.
    appleTv = parcel.readInt() == 1
    appleWatch = parcel.readInt() == 1
    googleAdmob = parcel.readInt() == 1
    googleAnalytics = parcel.readInt() == 1
    line = parcel.readInt() == 1
    lineMenu = parcel.readInt() == 1
    notification = parcel.readInt() == 1
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // True is written as 1 and false as 0, matching the == 1 checks in the constructor.
    parcel.writeInt(if (appleTv) 1 else 0)
    parcel.writeInt(if (appleWatch) 1 else 0)
    parcel.writeInt(if (googleAdmob) 1 else 0)
    parcel.writeInt(if (googleAnalytics) 1 else 0)
    parcel.writeInt(if (line) 1 else 0)
    parcel.writeInt(if (lineMenu) 1 else 0)
    parcel.writeInt(if (notification) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AdminExtensionsModel> {
    override fun createFromParcel(parcel: Parcel): AdminExtensionsModel {
      return AdminExtensionsModel(parcel)
    }

    override fun newArray(size: Int): Array<AdminExtensionsModel?> {
      return arrayOfNulls(size)
    }
  }
}
