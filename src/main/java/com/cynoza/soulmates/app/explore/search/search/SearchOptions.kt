/*
 * Holds the chosen search filters (looking-for value, gender, age bounds, country, radius and post
 * code) so they can be sent between screens and stored in saved state as a Parcel. writeToParcel
 * and CREATOR must handle the fields in the same order, because a Parcel has no field names. The
 * mutable fields are updated in place by the view model as the user edits each filter.
 */
package com.cynoza.soulmates.app.explore.search.search

import android.os.Parcel
import android.os.Parcelable
import app.assets.Value
import com.cynoza.soulmates.base.location.post.code.PostCodeResult
import app.location.RadiusResult

data class SearchOptions(
    var lookingForValue: Value,
    val matchingGender: String?,
    var minAge: Int,
    var maxAge: Int,
    var country: String,
    var radiusResult: RadiusResult,
    var postCodeResult: PostCodeResult
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the nested values through their own writeToParcel with flags 0, then the plain
     * fields, in exactly the order createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        lookingForValue.writeToParcel(parcel, 0)
        parcel.writeString(matchingGender)
        parcel.writeInt(minAge)
        parcel.writeInt(maxAge)
        parcel.writeString(country)
        radiusResult.writeToParcel(parcel, 0)
        postCodeResult.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchOptions> = object : Parcelable.Creator<SearchOptions> {
            override fun createFromParcel(parcel: Parcel): SearchOptions {
                // Reads in write order; the `!!` throws if the post code creator returns null.
                return SearchOptions(
                    lookingForValue = Value.CREATOR.createFromParcel(parcel),
                    matchingGender = parcel.readString(),
                    minAge = parcel.readInt(),
                    maxAge = parcel.readInt(),
                    country = parcel.readString(),
                    radiusResult = RadiusResult.CREATOR.createFromParcel(parcel),
                    postCodeResult = PostCodeResult.CREATOR.createFromParcel(parcel)!!
                )
            }

            // Returns a null-filled array of the requested size, as the Parcelable contract
            // expects.
            override fun newArray(size: Int): Array<SearchOptions?> {
                return arrayOfNulls(size)
            }

        }
    }

}
