/*
 * Keeps a sound string and an array of topic strings in an observable model that travels through a
 * Parcel as sound first, then topics.
 */
package app.talrivik.models.application

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

open class AppNotificationModel() : BaseObservable(), Parcelable {

  var sound = ""

  var topics = arrayOf<String>()

  constructor(parcel: Parcel) : this() {
    // A null string read becomes empty so sound stays non-null.
    sound = parcel.readString() ?: ""
    // Creates an array sized to what was written instead of filling the empty default one
    topics = parcel.createStringArray() ?: arrayOf()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(sound)
    // Writes the array length followed by each string, which createStringArray uses to size the
    // new array.
    parcel.writeStringArray(topics)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AppNotificationModel> {
    override fun createFromParcel(parcel: Parcel): AppNotificationModel {
      return AppNotificationModel(parcel)
    }

    override fun newArray(size: Int): Array<AppNotificationModel?> {
      return arrayOfNulls(size)
    }
  }
}
