/*
 * A holder for seven optional profile detail strings that can be passed between Android components
 * as a Parcel, with all seven fields kept in one fixed order.
 */
package com.cynoza.soulmates.app.introduction.profiledetails

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable holder for the selected profile detail values.
 */
data class DetailsInfoProfileDataHolder(
    var countryValue: String? = null,
    var relationshipStatusValue: String? = null,
    var educationLevelValue: String? = null,
    var smokingValue: String? = null,
    var drinkingValue: String? = null,
    var religionValue: String? = null,
    var hasKidsValue: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailsInfoProfileDataHolder> {
            // The constructor takes the values positionally, so each readString must come in
            // exactly the order writeToParcel writes them: country, relationship status,
            // education, smoking, drinking, religion, kids.
            override fun createFromParcel(parcel: Parcel): DetailsInfoProfileDataHolder =
                DetailsInfoProfileDataHolder(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<DetailsInfoProfileDataHolder?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null strings are written as well, so a missing value keeps its slot and later fields
        // stay aligned.
        parcel.writeString(countryValue)
        parcel.writeString(relationshipStatusValue)
        parcel.writeString(educationLevelValue)
        parcel.writeString(smokingValue)
        parcel.writeString(drinkingValue)
        parcel.writeString(religionValue)
        parcel.writeString(hasKidsValue)
    }

    override fun describeContents(): Int {
        return 0
    }
}
