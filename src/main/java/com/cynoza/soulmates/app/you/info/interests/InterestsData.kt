/*
 * Flattens five optional lists of interest strings into a Parcel and rebuilds them from it, so the
 * data can travel in Intents and Bundles such as the one given to the update service.
 * writeToParcel and CREATOR.createFromParcel must walk the lists in the same order (music,
 * television, hobbies, books, films) and in the same shape, because changing one side alone shifts
 * every later read.
 */
package com.cynoza.soulmates.app.you.info.interests

import android.os.Parcel
import android.os.Parcelable

/**
 * Information about the user's interests.
 */
data class InterestsData(val music: ArrayList<String>?, val television: ArrayList<String>?,
                         val hobbies: ArrayList<String>?, val books: ArrayList<String>?,
                         val films: ArrayList<String>?) : Parcelable {
    /**
     * Each list is written as a presence flag of 1 or 0, then, only when present, its size and its
     * strings. For example, music = ["Jazz", "Rock"] with television null writes 1, 2, "Jazz",
     * "Rock", then 0. An empty list (1, 0) therefore stays distinct from null (0).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (music != null) {
            parcel.writeInt(1)
            parcel.writeInt(music.size)
            for (element in music) {
                parcel.writeString(element)
            }
        } else {
            parcel.writeInt(0)
        }
        if (television != null) {
            parcel.writeInt(1)
            parcel.writeInt(television.size)
            for (element in television) {
                parcel.writeString(element)
            }
        } else {
            parcel.writeInt(0)
        }
        if (hobbies != null) {
            parcel.writeInt(1)
            parcel.writeInt(hobbies.size)
            for (element in hobbies) {
                parcel.writeString(element)
            }
        } else {
            parcel.writeInt(0)
        }
        if (books != null) {
            parcel.writeInt(1)
            parcel.writeInt(books.size)
            for (element in books) {
                parcel.writeString(element)
            }
        } else {
            parcel.writeInt(0)
        }
        if (films != null) {
            parcel.writeInt(1)
            parcel.writeInt(films.size)
            for (element in films) {
                parcel.writeString(element)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InterestsData> {
            override fun createFromParcel(parcel: Parcel): InterestsData {
                var music: ArrayList<String>? = null
                // Only the variable is reused. Each present section assigns it a new ArrayList, so
                // no two fields share a list.
                var mutableList: ArrayList<String>
                // A zero flag leaves the list null. Otherwise the next int is the count, and the
                // loop from size down to 1 reads exactly that many strings, which is none for a
                // size of 0.
                if (parcel.readInt() != 0) {
                    val tmpStringArraySize = parcel.readInt()
                    mutableList = ArrayList(tmpStringArraySize)
                    for (i in tmpStringArraySize downTo 1)
                        mutableList.add(parcel.readString())
                    music = mutableList
                }
                var tv: ArrayList<String>? = null
                if (parcel.readInt() != 0) {
                    val tmpStringArraySize = parcel.readInt()
                    mutableList = ArrayList(tmpStringArraySize)
                    for (i in tmpStringArraySize downTo 1)
                        mutableList.add(parcel.readString())
                    tv = mutableList
                }
                var hobbies: ArrayList<String>? = null
                if (parcel.readInt() != 0) {
                    val tmpStringArraySize = parcel.readInt()
                    mutableList = ArrayList(tmpStringArraySize)
                    for (i in tmpStringArraySize downTo 1)
                        mutableList.add(parcel.readString())
                    hobbies = mutableList
                }
                var books: ArrayList<String>? = null
                if (parcel.readInt() != 0) {
                    val tmpStringArraySize = parcel.readInt()
                    mutableList = ArrayList(tmpStringArraySize)
                    for (i in tmpStringArraySize downTo 1)
                        mutableList.add(parcel.readString())
                    books = mutableList
                }
                var films: ArrayList<String>? = null
                if (parcel.readInt() != 0) {
                    val tmpStringArraySize = parcel.readInt()
                    mutableList = ArrayList(tmpStringArraySize)
                    for (i in tmpStringArraySize downTo 1)
                        mutableList.add(parcel.readString())
                    films = mutableList
                }
                return InterestsData(music, tv, hobbies, books, films)
            }

            // Fills an array of the given size with nulls, as Parcelable.Creator requires when
            // arrays are parcelled.
            override fun newArray(size: Int) = arrayOfNulls<InterestsData>(size)
        }
    }
}
