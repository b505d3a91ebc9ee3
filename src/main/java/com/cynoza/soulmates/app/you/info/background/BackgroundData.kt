/*
 * Carries the four background fields as a Parcelable so they can travel in Intents and services.
 * writeToParcel and CREATOR.createFromParcel must stay in step: three nullable strings, then a
 * presence flag for the language list, then its size and elements. Changing the order or the field
 * count on one side alone would misread every later value.
 */
package com.cynoza.soulmates.app.you.info.background

import android.os.Parcel
import android.os.Parcelable

data class BackgroundData(val birthCountry: String?,
                          val firstLanguage: String?,
                          val ethnicity: String?,
                          val otherLanguages: ArrayList<String>?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthCountry)
        parcel.writeString(firstLanguage)
        parcel.writeString(ethnicity)
        // A null list is written as the single int 0, while a present list is written as 1, its
        // size, then each string, so an empty list (1, 0) stays distinct from null.
        if (otherLanguages != null) {
            parcel.writeInt(1)
            parcel.writeInt(otherLanguages.size)
            for (language in otherLanguages) {
                parcel.writeString(language)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackgroundData> = object : Parcelable.Creator<BackgroundData> {
            override fun createFromParcel(parcel: Parcel): BackgroundData {
                val birthCountry = parcel.readString()
                val firstLanguage = parcel.readString()
                val ethnicity = parcel.readString()
                var otherLanguages: ArrayList<String>? = null
                // For a parcel holding 1, 2, "a", "b", the flag 1 leads to reading count 2 and
                // then two strings; a flag of 0 leaves the list null.
                if (parcel.readInt() != 0) {
                    var count = parcel.readInt()
                    otherLanguages = ArrayList(count)
                    while (count != 0) {
                        otherLanguages.add(parcel.readString())
                        count--
                    }
                }
                return BackgroundData(birthCountry, firstLanguage, ethnicity, otherLanguages)
            }

            override fun newArray(i: Int): Array<BackgroundData?> {
                return arrayOfNulls(i)
            }
        }
    }
}
