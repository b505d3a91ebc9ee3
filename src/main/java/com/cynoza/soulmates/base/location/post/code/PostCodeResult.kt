/*
 * Holds one location choice and parcels it by hand.
 */
package com.cynoza.soulmates.base.location.post.code

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.android.gms.maps.model.LatLng

data class PostCodeResult(val id: String?, val name: String, val latLng: LatLng?) : Parcelable {

    /**
     * This is true when there is a non-empty id or coordinates; for example, an id of "" with no
     * latLng is invalid, and a null id with a latLng is valid.
     */
    val isValid
        get() = !TextUtils.isEmpty(id) || latLng != null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // A 1 or 0 flag precedes the LatLng so the reader knows whether one follows.
        if (latLng != null) {
            dest.writeInt(1)
            latLng.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostCodeResult?> = object : Parcelable.Creator<PostCodeResult?> {
            override fun createFromParcel(source: Parcel): PostCodeResult {
                // Fields are read in write order: id, name, flag, then LatLng. The name is
                // asserted non-null because it was written from a non-null value.
                return PostCodeResult(
                        source.readString(),
                        source.readString()!!,
                        if (source.readInt() != 0) LatLng.CREATOR.createFromParcel(source) else null
                )
            }

            override fun newArray(size: Int): Array<PostCodeResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
