/*
 * Holds registration choices as a Parcelable, defaulting to ages 25 to 35 and country United
 * Kingdom. writeToParcel and createFromParcel must keep the same field order. Each nullable
 * parcelable field is written as a 1 or 0 flag, and its own data follows only after a 1.
 */
package com.cynoza.soulmates.app.registration

import android.os.Parcel
import android.os.Parcelable
import com.cynoza.soulmates.app.registration.person.type.PersonType
import com.cynoza.soulmates.base.location.post.code.PostCodeResult
import java.util.Date

data class RegistrationDataHolder(
    var minAge: Int = 25,
    var maxAge: Int = 35,
    var personType: PersonType? = null,
    var dateOfBirth: Date? = null,
    var country: String = "United Kingdom",
    var postCodeResult: PostCodeResult? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minAge);
        parcel.writeInt(maxAge);
        // When personType is null, only 0 is written. The reader sees 0, returns null and reads
        // nothing more for it, which keeps the later fields aligned.
        if (personType != null) {
            parcel.writeInt(1);
            personType?.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeSerializable(dateOfBirth);
        parcel.writeString(country);
        if (postCodeResult != null) {
            parcel.writeInt(1);
            postCodeResult?.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RegistrationDataHolder> {

            // Reads in write order: minAge, maxAge, flagged personType, dateOfBirth, country, then
            // flagged postCodeResult. The !! on country relies on the non-null String that was
            // written.
            override fun createFromParcel(parcel: Parcel): RegistrationDataHolder =
                RegistrationDataHolder(
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) PersonType.CREATOR.createFromParcel(parcel) as PersonType else null,
                    parcel.readSerializable() as Date?,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) PostCodeResult.CREATOR.createFromParcel(parcel) as PostCodeResult else null,
                )

            override fun newArray(size: Int): Array<RegistrationDataHolder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
