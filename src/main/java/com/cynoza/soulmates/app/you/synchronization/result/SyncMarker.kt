/*
 * A Parcelable that carries no data. writeToParcel stores a single 1, and CREATOR builds a fresh
 * marker whenever it reads a non-zero value.
 */
package com.cynoza.soulmates.app.you.synchronization.result

import android.os.Parcel
import android.os.Parcelable

open class SyncMarker() : Parcelable {

    companion object CREATOR : Parcelable.Creator<SyncMarker> {
        override fun createFromParcel(input: Parcel): SyncMarker? {
            // A zero int yields null instead of a marker.
            return if (input.readInt() != 0) SyncMarker() else null
        }

        override fun newArray(size: Int): Array<SyncMarker?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeInt(1)
    }
}
