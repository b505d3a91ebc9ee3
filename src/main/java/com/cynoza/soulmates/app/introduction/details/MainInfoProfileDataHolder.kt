/*
 * A holder for four optional main profile values, kept as a data class so equality covers all of
 * them, and written to and read from a Parcel in one fixed order.
 */
package com.cynoza.soulmates.app.introduction.details

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable holder for the selected main profile values.
 */
data class MainInfoProfileDataHolder(
    var heightInCmValue: Int? = null,
    var bodyTypeValue: String? = null,
    var hairColorValue: String? = null,
    var eyeColorValue: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MainInfoProfileDataHolder> {
            // The first int says whether a height follows. For a height of 180 the ints read are 1
            // then 180, and for no height only 0 is read, after which the three strings follow.
            override fun createFromParcel(parcel: Parcel): MainInfoProfileDataHolder =
                MainInfoProfileDataHolder(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<MainInfoProfileDataHolder?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A set height is written as a 1 marker followed by the value; a missing one as a single 0
        val inVal = if (heightInCmValue != null) {
            parcel.writeInt(1)
            heightInCmValue
        } else {
            0
        }
        parcel.writeInt(inVal!!)
        // The strings must be written in the same order createFromParcel reads them.
        parcel.writeString(bodyTypeValue)
        parcel.writeString(hairColorValue)
        parcel.writeString(eyeColorValue)
    }


    override fun describeContents(): Int {
        return 0
    }
}
