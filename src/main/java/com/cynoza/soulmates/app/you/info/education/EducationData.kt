/*
 * Carries the six education and career answers as nullable strings so they can be passed between
 * components inside a Parcel. The secondary constructor reads the strings back in the same order
 * that writeToParcel writes them. CREATOR uses that constructor to rebuild an instance, or makes
 * an array of nulls.
 */
package com.cynoza.soulmates.app.you.info.education

import android.os.Parcel
import android.os.Parcelable

data class EducationData(
        val educationLevel: String?,
        val timeAtWork: String?,
        val affluence: String?,
        val workSector: String?,
        val retirementOptions: String?,
        val occupation: String?
) : Parcelable {

    /**
     * Reads must follow the exact order of writeToParcel; swapping two lines would silently move
     * one answer into another field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(educationLevel)
        parcel.writeString(timeAtWork)
        parcel.writeString(affluence)
        parcel.writeString(workSector)
        parcel.writeString(retirementOptions)
        parcel.writeString(occupation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EducationData> {
        override fun createFromParcel(parcel: Parcel): EducationData {
            return EducationData(parcel)
        }

        override fun newArray(size: Int): Array<EducationData?> {
            return arrayOfNulls(size)
        }
    }
}
