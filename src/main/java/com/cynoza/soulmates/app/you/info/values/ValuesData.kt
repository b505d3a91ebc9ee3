/*
 * Carries the three nullable values answers from the view model to the repository and to the
 * update service, and can be written to a Parcel.
 */
package com.cynoza.soulmates.app.you.info.values

import android.os.Parcel
import android.os.Parcelable

data class ValuesData(
    val religion: String?,
    val religionImportance: String?,
    val politics: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(religion)
        parcel.writeString(religionImportance)
        parcel.writeString(politics)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValuesData> {
        /**
         * Fields are read in the same order writeToParcel writes them; changing one order without
         * the other would swap the values.
         */
        override fun createFromParcel(parcel: Parcel): ValuesData {
            return ValuesData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ValuesData?> {
            return arrayOfNulls(size)
        }
    }
}
