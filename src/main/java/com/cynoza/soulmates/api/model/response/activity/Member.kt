/*
 * Describes another member in activity data, parsed by Gson and made a Parcelable so it can pass
 * between components. profilePhotoUrl prefers the approved URL of the nested photo and falls back
 * to photoUrl. writeToParcel and CREATOR must stay in lockstep across thirteen fields in
 * constructor order. Booleans travel as ints, dates as Serializable, and the optional photo as a
 * presence flag followed by MemberPhoto's own fields. favourite, hidden and blocked are mutable,
 * and the other fields are fixed at construction.
 */
package com.cynoza.soulmates.api.model.response.activity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

class Member(@SerializedName("id") val id: String?,
             @SerializedName("username") val username: String?,
             @SerializedName("deleted") val deleted: Boolean,
             @SerializedName("last_activity") val lastActivity: Date?,
             @SerializedName("saved") val saved: Boolean,
             @SerializedName("photo_url") val photoUrl: String?,
             @SerializedName("profilePhoto") val profilePhoto: MemberPhoto?,
             @SerializedName("gender") val gender: String,
             @SerializedName("favourited") var favourite: Boolean,
             @SerializedName("online") val online: Boolean,
             @SerializedName("birth_date") val birthDate: Date?,
             @SerializedName("hidden") var hidden: Boolean,
             @SerializedName("blocked") var blocked: Boolean) : Parcelable {

    /**
     * Approved "a.jpg" with photoUrl "b.jpg" gives "a.jpg". No profilePhoto, or a null approved
     * URL, gives photoUrl, which may itself be null.
     */
    val profilePhotoUrl: String?
        get() {
            val localPhotoUrl: String? = profilePhoto?.approvedUrl
            return localPhotoUrl ?: photoUrl
        }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(username)
            writeInt(if (deleted) 1 else 0)
            // writeSerializable accepts null, and createFromParcel reads the value back with a
            // cast to Date?.
            writeSerializable(lastActivity)
            writeInt(if (saved) 1 else 0)
            writeString(photoUrl)
            // presence flag followed by the photo's own fields
            if (profilePhoto != null) {
                writeInt(1)
                // MemberPhoto writes a single string here, and MemberPhoto.CREATOR reads it back
                // at the same position.
                profilePhoto.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
            writeString(gender)
            writeInt(if (favourite) 1 else 0)
            writeInt(if (online) 1 else 0)
            writeSerializable(birthDate)
            writeInt(if (hidden) 1 else 0)
            writeInt(if (blocked) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Member> = object : Parcelable.Creator<Member> {
            override fun createFromParcel(parcel: Parcel): Member {
                // Arguments are read in exactly the write order. The photo flag decides whether
                // MemberPhoto.CREATOR consumes the next string or null is passed.
                return Member(
                        parcel.readString(), parcel.readString(),
                        parcel.readInt() != 0, parcel.readSerializable() as Date?,
                        parcel.readInt() != 0, parcel.readString(),
                        if (parcel.readInt() != 0) MemberPhoto.CREATOR.createFromParcel(parcel) else null,
                        parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0,
                        parcel.readSerializable() as Date?, parcel.readInt() != 0, parcel.readInt() != 0)
            }

            // Returns an array of nulls of the requested size, which the caller fills.
            override fun newArray(size: Int): Array<Member?> {
                return arrayOfNulls(size)
            }
        }
    }
}
