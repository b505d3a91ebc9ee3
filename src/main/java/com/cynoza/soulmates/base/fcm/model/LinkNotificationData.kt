package com.cynoza.soulmates.base.fcm.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class to capture the link push notification content to show the dialog.
 *
 * @property dialogTitle the title for the dialog which the user will see.
 * @property dialogContent the main text/body for the dialog.
 * @property dialogButtonText the text for the button inside the dialog. This will redirect user to the given link.
 * @property url the url where the button will direct the user.
 */
data class LinkNotificationData(val dialogTitle: String, val dialogContent: String, val dialogButtonText: String, val url: String) : Parcelable {
  /**
   * Zero: the parcel carries only strings, with no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order must match the read order in createFromParcel, or fields come back swapped.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(dialogTitle)
    parcel.writeString(dialogContent)
    parcel.writeString(dialogButtonText)
    parcel.writeString(url)
  }

  companion object {
    @JvmField
    val CREATOR = LinkNotificationDataCreator()
  }

  class LinkNotificationDataCreator : Parcelable.Creator<LinkNotificationData> {
    /**
     * Reads the four strings in write order. A null string in the parcel throws.
     */
    override fun createFromParcel(parcel: Parcel) = LinkNotificationData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

    override fun newArray(size: Int): Array<LinkNotificationData?> {
      // Its alright to not initialise it
      return arrayOfNulls(size)
    }
  }
}
