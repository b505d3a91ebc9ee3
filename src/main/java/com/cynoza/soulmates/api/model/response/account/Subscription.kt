/*
 * Holds one subscription record that Gson parses from the JSON keys in the annotations, and makes
 * it a Parcelable so it can pass between Android components. writeToParcel writes the eight fields
 * in constructor order, and CREATOR reads them back in that same order, so the two must change
 * together.
 */
package com.cynoza.soulmates.api.model.response.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Subscription(
        @SerializedName("accountStatus") val accountStatus: String,
        @SerializedName("current") val current: Boolean,
        @SerializedName("cost") val cost: Double,
        @SerializedName("package") val jsonMemberPackage: String,
        @SerializedName("endDate") val endDate: String,
        @SerializedName("autoRenew") val autoRenew: String,
        @SerializedName("planId") val planId: String,
        @SerializedName("autoRenewCancelDate") val autoRenewCancelDate: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(accountStatus)
            // The boolean is written as an int, and createFromParcel maps any nonzero value back
            // to true.
            writeInt(if (current) 1 else 0)
            writeDouble(cost)
            writeString(jsonMemberPackage)
            writeString(endDate)
            writeString(autoRenew)
            writeString(planId)
            writeString(autoRenewCancelDate)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subscription> = object : Parcelable.Creator<Subscription> {
            override fun createFromParcel(parcel: Parcel): Subscription {
                // Reads follow the write order exactly: a string, an int flag, a double, then five
                // strings. Any mismatch shifts every later field.
                return Subscription(
                        parcel.readString(), parcel.readInt() != 0, parcel.readDouble(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            // Returns an array of nulls of the requested size, which the caller fills.
            override fun newArray(size: Int): Array<Subscription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
