/*
 * Carries the editable profile details between the details screen, the repository and the
 * background update job, and flattens them into a Parcel so they can travel in an Intent.
 * writeToParcel and DetailsDataCreator.createFromParcel must write and read the fields in exactly
 * the same order. The nullable height and list fields are preceded by a 1/0 presence flag, because
 * a Parcel has no null for primitive values.
 */
package com.cynoza.soulmates.app.you.info.details

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class DetailsData(
    val dateOfBirth: Date?,
    val gender: String,
    val height: Int?,
    val hairColor: String?,
    val eyeColor: String?,
    val bodyType: String?,
    val starSign: String?,
    val relationshipStatus: String?,
    val relationshipSought: ArrayList<String>?,
    val haveChildren: String?,
    val wantChildren: String?) : Parcelable {

    /**
     * No special objects such as file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeSerializable(dateOfBirth)
            writeString(gender)
            // Writes a presence flag, then the value: a height of 180 writes 1 then 180, while
            // null writes only 0.
            height?.also { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString(hairColor)
            writeString(eyeColor)
            writeString(bodyType)

            writeString(starSign)
            writeString(relationshipStatus)
            // The layout is flag, count, then each string, so a list of two writes 1, 2, first,
            // second.
            relationshipSought?.also {
                writeInt(1)
                writeInt(it.size)
                for (value: String in it) {
                    writeString(value)
                }
            } ?: writeInt(0)
            writeString(haveChildren)
            writeString(wantChildren)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailsData> = DetailsDataCreator()
    }

    class DetailsDataCreator : Parcelable.Creator<DetailsData> {

        override fun createFromParcel(parcel: Parcel): DetailsData {

            with(parcel) {
                val dateOfBirth = readSerializable() as Date?
                val gender = readString()
                val height = readInt()
                // A flag of 0 means no height follows, so nothing more is read for it.
                val heightOpt = if (height != 0) readInt() else null
                val hairColor = readString()
                val eyeColor = readString()
                val bodyType = readString()
                val starSign = readString()
                val relationshipStatus = readString()

                var relationshipSoughtOpt: ArrayList<String>? = null
                if (readInt() != 0) {
                    val size = readInt()
                    val outList = ArrayList<String>(size)

                    // Iterates exactly size times to read that many strings; the loop index itself
                    // is unused.
                    for (i in size downTo 1) {
                        outList.add(readString());
                    }
                    relationshipSoughtOpt = outList
                }

                val haveChildren = readString()
                val wantChildren = readString()

                return DetailsData(dateOfBirth,
                    gender,
                    heightOpt,
                    hairColor,
                    eyeColor,
                    bodyType,
                    starSign,
                    relationshipStatus,
                    relationshipSoughtOpt,
                    haveChildren,
                    wantChildren)
            }
        }

        override fun newArray(size: Int): Array<DetailsData?> {
            return arrayOfNulls(size)
        }
    }
}
