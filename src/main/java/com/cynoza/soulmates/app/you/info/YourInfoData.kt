/*
 * An immutable snapshot of the four editable info fields. YourInfoViewModel.info builds it, and it
 * is passed both to the repository and to the sync service. Parcelable is implemented by hand: the
 * four nullable strings are written and read in one fixed order.
 */
package com.cynoza.soulmates.app.you.info

import android.os.Parcel
import android.os.Parcelable

data class YourInfoData constructor(val headline: String?,
                                    val about: String?,
                                    val lookingForStory: String?,
                                    val appearance: String?) : Parcelable {
    /**
     * Reads in the order writeToParcel writes (headline, about, lookingForStory, appearance);
     * reordering one side silently swaps fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headline)
        parcel.writeString(about)
        parcel.writeString(lookingForStory)
        parcel.writeString(appearance)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the class exposes the static CREATOR field that Parcel uses to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<YourInfoData> {
        override fun createFromParcel(parcel: Parcel): YourInfoData {
            return YourInfoData(parcel)
        }

        override fun newArray(size: Int): Array<YourInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
