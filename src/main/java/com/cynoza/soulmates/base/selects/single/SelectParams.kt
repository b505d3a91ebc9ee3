/*
 * Carries the settings for a single-choice screen across a Parcel. writeToParcel and the private
 * Parcel constructor must keep the same order: title, fileName, then the two flags.
 */
package com.cynoza.soulmates.base.selects.single

import android.os.Parcel
import android.os.Parcelable

data
class SelectParams(
        val title: String,
        val fileName: String,
        val showSections: Boolean = false,
        val showRatherNotSay: Boolean = false) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(fileName)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt((if (showSections) 1 else 0))
        dest.writeInt((if (showRatherNotSay) 1 else 0))
    }

    class SelectParamsCreator : Parcelable.Creator<SelectParams> {
        override fun createFromParcel(source: Parcel): SelectParams {
            return SelectParams(source)
        }

        override fun newArray(size: Int): Array<SelectParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery looks
         * up to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SelectParams> = com.cynoza.soulmates.base.selects.single.SelectParams.SelectParamsCreator()
    }

    private constructor(source: Parcel) : this(
            title = source.readString(),
            fileName = source.readString(),
            showSections = (source.readInt() != 0),
            showRatherNotSay = (source.readInt() != 0))
}
