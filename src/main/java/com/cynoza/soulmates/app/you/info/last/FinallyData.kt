/*
 * Carries the openness and feelings answers of the last profile section as a Parcelable, so they
 * can be written to a Parcel and rebuilt from it; writeToParcel and createFromParcel must handle
 * the two strings in the same order, or the values come back swapped.
 */
package com.cynoza.soulmates.app.you.info.last

import android.os.Parcel
import android.os.Parcelable

data class FinallyData(val openness : String?,
                       val feelings : String?) : Parcelable {
    // ---------------------------------------------------------------------------------------------
    override fun describeContents() = 0

    // ---------------------------------------------------------------------------------------------
    override fun writeToParcel(parcel: Parcel,
                               flags: Int) = with(parcel) {
        writeString(openness)
        writeString(feelings)
    }

    // ---------------------------------------------------------------------------------------------
    class FinallyDataCreator : Parcelable.Creator<FinallyData> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads in the write order, openness first and then feelings, and a null string that
            // was written comes back as null.
            FinallyData(openness = readString(),
                        feelings = readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<FinallyData>(size)
    }

    companion object {
        @JvmField val CREATOR = FinallyDataCreator()
    }
}
