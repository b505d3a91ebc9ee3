/*
 * Carries a gender pair and a string resource id between activities through a Parcel. Enums are
 * written by name rather than friendlyName. For example, MAN seeking WOMAN is written as "MAN",
 * "WOMAN", then the int. createFromParcel must read in that same order. A null string fails the !!
 * check, and an unknown name makes valueOf throw.
 */
package com.cynoza.soulmates.app.registration.person.type

import android.os.Parcel
import android.os.Parcelable

data class PersonType(
    val gender: Gender,
    val matchGender: Gender,
    val text: Int
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = PersonTypeCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(gender.name)
            writeString(matchGender.name)
            writeInt(text)
        }
    }

    class PersonTypeCreator : Parcelable.Creator<PersonType> {

        override fun createFromParcel(parcel: Parcel): PersonType {
            return PersonType(
                Gender.valueOf(parcel.readString()!!),
                Gender.valueOf(parcel.readString()!!),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PersonType?> {
            return arrayOfNulls(size)
        }
    }
}
