/*
 * Wraps a member's approved photo URL, which may be null, and parcels it as one string.
 */
package com.cynoza.soulmates.api.model.response.activity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MemberPhoto(@SerializedName("approved") val approvedUrl: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The string is written bare, with no presence flag. Member writes that flag before
        // calling this, and createFromParcel reads the same single string.
        parcel.writeString(approvedUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberPhoto> = object : Parcelable.Creator<MemberPhoto> {
            override fun createFromParcel(parcel: Parcel): MemberPhoto {
                return MemberPhoto(parcel.readString())
            }

            override fun newArray(size: Int): Array<MemberPhoto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
