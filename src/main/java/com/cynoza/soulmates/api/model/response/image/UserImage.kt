/*
 * Models an image with normal and large URLs and an optional enabled flag, and lets it pass
 * through Android Parcels. The flag is kept nullable so that an unset value stays distinct from
 * false, both in equals and hashCode and across a parcel round trip. Callers see it as true when
 * it is unset. writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.cynoza.soulmates.api.model.response.image

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class UserImage(
        @SerializedName("url")
        val url: String?,
        @SerializedName("urlLarge")
        val urlLarge: String?,
        private var _enable: Boolean? = null
) : Parcelable {

    // Enabled unless explicitly set otherwise
    var enable: Boolean
        get() = _enable ?: true
        set(value) {
            _enable = value
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(urlLarge)
        // Presence flag, followed by the value only when present
        val enableValue = _enable
        if (enableValue != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (enableValue) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserImage

        if (url != other.url) return false
        if (urlLarge != other.urlLarge) return false
        if (_enable != other._enable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (urlLarge?.hashCode() ?: 0)
        result = 31 * result + (_enable?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<UserImage> {
        override fun createFromParcel(parcel: Parcel): UserImage {
            // Reads the fields in the order they were written: a nonzero presence int means the
            // next int holds the flag, so 1,0 gives false and a lone 0 gives null.
            return UserImage(parcel.readString(), parcel.readString(), if(parcel.readInt() != 0) parcel.readInt() != 0 else null)
        }

        override fun newArray(size: Int): Array<UserImage?> {
            return arrayOfNulls(size)
        }

    }
}
