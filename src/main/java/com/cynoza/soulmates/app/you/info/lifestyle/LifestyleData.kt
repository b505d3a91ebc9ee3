/*
 * Carries the five lifestyle answers as a Parcelable. The four single answers are plain strings,
 * while foods is a list written with a presence flag and a count, so the reader has to follow
 * exactly the same order of fields as the writer.
 */
package com.cynoza.soulmates.app.you.info.lifestyle

import android.os.Parcel
import android.os.Parcelable

data class LifestyleData(val diet     : String?,
                         val drinking : String?,
                         val foods    : ArrayList<String>?,
                         val smoking  : String?,
                         val cooking  : String?) : Parcelable {
    // ---------------------------------------------------------------------------------------------
    override fun describeContents() = 0

    // ---------------------------------------------------------------------------------------------
    override fun writeToParcel(parcel: Parcel,
                               flags: Int) = with(parcel) {
        writeString(diet)
        writeString(drinking)

        // A present list is written as 1, its size and then each item, and null as 0 alone; for
        // example [a, b] becomes 1, 2, a, b, while an empty list becomes 1, 0 and so stays
        // distinct from null.
        if (foods != null) {
            writeInt(1)
            writeInt(foods.size)
            foods.forEach{ writeString(it) }
        }
        else
            writeInt(0)

        writeString(smoking)
        writeString(cooking)
    }

    // ---------------------------------------------------------------------------------------------
    class LifestyleDataCreator : Parcelable.Creator<LifestyleData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            val diet     = readString()
            val drinking = readString()

            val foods : ArrayList<String>? = if (readInt() != 0) {
                val foodsCount = readInt()
                val foods      = ArrayList<String?>(foodsCount)

                // Runs foodsCount times and not at all when the count is 0, which gives back an
                // empty list.
                for (i in 1..foodsCount)
                    foods.add(readString())

                foods as ArrayList<String>
            }
            else
                null

            val smoking = readString()
            val cooking = readString()

            LifestyleData(diet, drinking, foods, smoking, cooking)
        }

        override fun newArray(size: Int) = arrayOfNulls<LifestyleData>(size)
    }

    companion object {
        @JvmField val CREATOR = LifestyleDataCreator()
    }
}
