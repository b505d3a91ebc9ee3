/*
 * Holds the ideal-match criteria and flattens them into an Android Parcel. The criteria are an age
 * range, genders, optional height bounds, optional option lists (most paired with an importance
 * weight), country, radius and an optional post-code location. writeToParcel writes the fields in
 * a fixed sequence, and CREATOR.createFromParcel reads them back in exactly that sequence. Any
 * field that is added, removed or reordered must therefore change on both sides together, or every
 * later read picks up the wrong bytes. Lists are written as a size followed by that many strings.
 */
package com.cynoza.soulmates.app.you.ideal.match

import android.os.Parcel
import android.os.Parcelable
import com.cynoza.soulmates.base.location.post.code.PostCodeResult

/**
 * Importance weights are Doubles stored beside most criteria, but diet and drinking have none.
 * gender is the only list that cannot be null.
 */
data class IdealMatchRequestData(
    val minAge: Int,
    val maxAge: Int,
    val ageImportance: Double,
    val gender: ArrayList<String>,
    val havePhoto: Boolean,
    val minHeight: Int?,
    val maxHeight: Int?,
    val heightImportance: Double,
    val relationshipStatus: ArrayList<String>?,
    val relationshipStatusImportance: Double,
    val haveChildren: ArrayList<String>?,
    val haveChildrenImportance: Double,
    val wantChildren: ArrayList<String>?,
    val wantChildrenImportance: Double,
    val education: ArrayList<String>?,
    val educationImportance: Double,
    val smoking: ArrayList<String>?,
    val smokingImportance: Double,
    val diet: ArrayList<String>?,
    val drinking: ArrayList<String>?,
    val country: String,
    val countryImportance: Double,
    val radius: Int,
    val location: PostCodeResult?
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a 1/0 flag telling whether the value follows
        dest.writeInt(minAge)
        dest.writeInt(maxAge)
        dest.writeDouble(ageImportance)
        // gender has no presence flag: the size comes first, then each string, so ["a","b"] writes
        // 2, "a", "b" and an empty list writes just 0.
        dest.writeInt(gender.size)
        gender.forEach { a -> dest.writeString(a) }
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        val photoValue = if (havePhoto) 1 else 0
        dest.writeInt(photoValue)
        // A missing minHeight writes a lone 0, while 170 writes 1 then 170, so the reader must
        // take the flag before deciding whether another int follows.
        if (minHeight != null) {
            dest.writeInt(1)
            dest.writeInt(minHeight)
        } else {
            dest.writeInt(0)
        }
        if (maxHeight != null) {
            dest.writeInt(1)
            dest.writeInt(maxHeight)
        } else {
            dest.writeInt(0)
        }
        dest.writeDouble(heightImportance)

        // Here let returns the Unit from forEach, never null, so the elvis branch runs only when
        // the list itself is null. A list of three writes 1, 3 and three strings, and null writes
        // only 0.
        relationshipStatus?.let {
            dest.writeInt(1)
            dest.writeInt(relationshipStatus.size)
            relationshipStatus.forEach { s -> dest.writeString(s) }
        } ?: dest.writeInt(0)
        dest.writeDouble(relationshipStatusImportance)
        haveChildren?.let {
            dest.writeInt(1)
            dest.writeInt(haveChildren.size)
            haveChildren.forEach { h -> dest.writeString(h) }
        } ?: dest.writeInt(0)
        dest.writeDouble(haveChildrenImportance)
        wantChildren?.let {
            dest.writeInt(1)
            dest.writeInt(wantChildren.size)
            wantChildren.forEach { wC -> dest.writeString(wC) }
        } ?: dest.writeInt(0)
        dest.writeDouble(wantChildrenImportance)
        education?.let {
            dest.writeInt(1)
            dest.writeInt(education.size)
            education.forEach { e -> dest.writeString(e) }
        } ?: dest.writeInt(0)
        dest.writeDouble(educationImportance)
        smoking?.let {
            dest.writeInt(1)
            dest.writeInt(smoking.size)
            smoking.forEach { s -> dest.writeString(s) }
        } ?: dest.writeInt(0)
        dest.writeDouble(smokingImportance)
        // diet and drinking are written back to back with no importance Double between them,
        // matching the reader's two consecutive getStringListOptional calls.
        diet?.let {
            dest.writeInt(1)
            dest.writeInt(diet.size)
            diet.forEach { d -> dest.writeString(d) }
        } ?: dest.writeInt(0)
        drinking?.let {
            dest.writeInt(1)
            dest.writeInt(drinking.size)
            drinking.forEach { d -> dest.writeString(d) }
        } ?: dest.writeInt(0)
        // country is non-null when written, but the reader turns a null string into an empty one.
        dest.writeString(country)
        dest.writeDouble(countryImportance)
        dest.writeInt(radius)
        // Inside apply the receiver is the PostCodeResult, so writeToParcel calls its own writer.
        // That layout must match what PostCodeResult.CREATOR reads back.
        location?.apply {
            dest.writeInt(1)
            writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IdealMatchRequestData?> =
            object : Parcelable.Creator<IdealMatchRequestData?> {

                override fun createFromParcel(src: Parcel): IdealMatchRequestData {
                    // This local reader mirrors the flagged list layout: a 0 flag yields null, and
                    // any other flag reads a size and then that many strings. A string that reads
                    // back as null is stored as an empty string.
                    fun getStringListOptional(src: Parcel) : ArrayList<String>? {
                        return src.readInt().let { hasValue ->
                            when (hasValue) {
                                0 -> null
                                else -> ArrayList<String>(
                                    src.readInt().let { size ->
                                        MutableList<String>(size) {
                                            src.readString()?.let {
                                                it
                                            } ?: ""
                                        }
                                    }
                                )
                            }
                        }
                    }
                    // Kotlin evaluates arguments left to right, so each read here consumes the
                    // parcel in the order writeToParcel wrote it. Moving one argument shifts every
                    // read after it.
                    return IdealMatchRequestData(
                        src.readInt(),
                        src.readInt(),
                        src.readDouble(),
                        ArrayList<String>(
                            src.readInt().let { size ->
                                MutableList<String>(size) {
                                    src.readString()?.let {
                                        it
                                    } ?: ""
                                }
                            }
                        ),
                        src.readInt().let {
                            // Any nonzero int reads as true, not only 1.
                            when (it) { 0 -> false; else -> true; }
                        },
                        src.readInt().let {
                            // A 0 flag means the height is absent; otherwise the next int is the
                            // height.
                            when (it) {
                                0 -> null;
                                else -> src.readInt()
                            }
                        },
                        src.readInt().let {
                            when (it) {
                                0 -> null;
                                else -> src.readInt()
                            }
                        },
                        src.readDouble(),
                        getStringListOptional(src),
                        src.readDouble(),
                        getStringListOptional(src),
                        src.readDouble(),
                        getStringListOptional(src),
                        src.readDouble(),
                        getStringListOptional(src),
                        src.readDouble(),
                        getStringListOptional(src),
                        src.readDouble(),
                        getStringListOptional(src),
                        getStringListOptional(src),
                        src.readString() ?: "",
                        src.readDouble(),
                        src.readInt(),
                        src.readInt().let {
                            // Location is read last: a nonzero flag hands the remaining data to
                            // PostCodeResult.CREATOR.
                            when(it) {
                                0 -> null
                                else -> PostCodeResult.CREATOR.createFromParcel(src)
                            }
                        }
                    )
                }

                // arrayOfNulls matches the nullable element type declared on the Creator.
                override fun newArray(size: Int): Array<IdealMatchRequestData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
