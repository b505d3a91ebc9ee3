/*
 * Holds one set of search filter choices and lets Android move it between components by writing it
 * to a Parcel and rebuilding it from one. The choices are free text, yes/no toggles, optional
 * Value and height bounds, and lists of selected strings. A Parcel carries no field names, so
 * writeToParcel and the Parcel constructor must visit the fields in exactly the same order.
 * Nullable non-string fields go out as a 1/0 presence flag followed by the value. String lists go
 * out as a flag, a count and then each entry, and the framework rebuilds an instance through
 * CREATOR.
 */
package com.cynoza.soulmates.app.explore.search.filter

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.assets.Value

/**
 * Every property is mutable and defaults to null or false, so FilterOptions() is a state with no
 * filter chosen; equals, hashCode and copy come from these properties.
 */
data class FilterOptions (
    var keywords: String? = null,
    var username: String? = null,
    var youLiked: Boolean = false,
    var youMessaged: Boolean = false,
    var likeYou: Boolean = false,
    var viewedYou: Boolean = false,
    var havePhoto: Boolean = false,
    var areOnline: Boolean = false,
    var recentlyUpdated: Boolean = false,
    var lastSignIn: Value? = null,
    var joined: Value? = null,
    var minHeight: Int? = null,
    var maxHeight: Int? = null,
    var bodyTypes: ArrayList<String>? = null,
    var eyeColors: ArrayList<String>? = null,
    var hairColors: ArrayList<String>? = null,
    var relationshipStatuses: ArrayList<String>? = null,
    var relationshipSought: ArrayList<String>? = null,
    var haveChildren: ArrayList<String>? = null,
    var wantChildren: ArrayList<String>? = null,
    var diet: ArrayList<String>? = null,
    var smoking: ArrayList<String>? = null,
    var drinking: ArrayList<String>? = null,
    var cooking: ArrayList<String>? = null,
    var education: ArrayList<String>? = null,
    var workSector: ArrayList<String>? = null,
    var workTime: ArrayList<String>? = null,
    var affluence: ArrayList<String>? = null,
    var religion: ArrayList<String>? = null,
    var birthCountry: String? = null,
    var firstLanguage: String? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes, so adding, removing or moving a field on one
     * side alone shifts every later read; any nonzero int reads back as true.
     */
    constructor(parcel: Parcel) : this() {
        keywords = parcel.readString()
        username = parcel.readString()
        youLiked = parcel.readInt() != 0
        youMessaged = parcel.readInt() != 0
        likeYou = parcel.readInt() != 0
        viewedYou = parcel.readInt() != 0
        havePhoto = parcel.readInt() != 0
        areOnline = parcel.readInt() != 0
        recentlyUpdated = parcel.readInt() != 0
        // A leading int decides whether a Value follows; 0 means null, and nothing more is read
        // for this field.
        lastSignIn = if (parcel.readInt() != 0) {
            Value.CREATOR.createFromParcel(parcel)
        } else null
        joined = if (parcel.readInt() != 0) {
            Value.CREATOR.createFromParcel(parcel)
        } else null
        // Heights use the same flag scheme: minHeight 170 is stored as 1 then 170, and null as a
        // single 0.
        minHeight = if (parcel.readInt() != 0) {
            parcel.readInt()
        } else null
        maxHeight = if (parcel.readInt() != 0) {
            parcel.readInt()
        } else null
        bodyTypes = readStrings(parcel)
        eyeColors = readStrings(parcel)
        hairColors = readStrings(parcel)
        relationshipStatuses = readStrings(parcel)
        relationshipSought = readStrings(parcel)
        haveChildren = readStrings(parcel)
        wantChildren = readStrings(parcel)
        diet = readStrings(parcel)
        smoking = readStrings(parcel)
        drinking = readStrings(parcel)
        cooking = readStrings(parcel)
        education = readStrings(parcel)
        workSector = readStrings(parcel)
        workTime = readStrings(parcel)
        affluence = readStrings(parcel)
        religion = readStrings(parcel)
        birthCountry = parcel.readString()
        firstLanguage = parcel.readString()
    }

    // Stores null instead of an empty keyword string.
    fun updateKeywords(value: String?) {
        keywords = nullIfEmpty(value)
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either gives null, while whitespace such
     * as " " is kept as it is.
     */
    private fun nullIfEmpty(value: String?): String? {
        return if (TextUtils.isEmpty(value)) null else value
    }

    /**
     * Reverses writeStrings: flag 0 gives null; flag 1, size 2, "a", "b" gives ["a", "b"]; flag 1,
     * size 0 gives an empty list, not null.
     */
    private  fun readStrings(parcel: Parcel): ArrayList<String>? {
        return if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<String?>(size)
            repeat(size) {
                list.add(parcel.readString())
            }
            // readString returns a nullable String, so entries are gathered as String? and the
            // list is cast to the declared type without a runtime check.
            @Suppress("UNCHECKED_CAST")
            list as ArrayList<String>
        } else null
    }

    /**
     * An empty list writes 1 then 0, so it comes back empty rather than null.
     */
    private fun writeStrings(parcel: Parcel, list: ArrayList<String>?) {
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (s in list) {
                parcel.writeString(s)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * The flags argument is not consulted, and nested Values are written with flags 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keywords)
        parcel.writeString(username)
        parcel.writeInt(if (youLiked) 1 else 0)
        parcel.writeInt(if (youMessaged) 1 else 0)
        parcel.writeInt(if (likeYou) 1 else 0)
        parcel.writeInt(if (viewedYou) 1 else 0)
        parcel.writeInt(if (havePhoto) 1 else 0)
        parcel.writeInt(if (areOnline) 1 else 0)
        parcel.writeInt(if (recentlyUpdated) 1 else 0)

        // The let block ends in a call that returns Unit, so the elvis branch runs only when the
        // field is null and writes the lone 0 flag.
        lastSignIn?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        joined?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        minHeight?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        maxHeight?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        writeStrings(parcel, bodyTypes)
        writeStrings(parcel, eyeColors)
        writeStrings(parcel, hairColors)
        writeStrings(parcel, relationshipStatuses)
        writeStrings(parcel, relationshipSought)
        writeStrings(parcel, haveChildren)
        writeStrings(parcel, wantChildren)
        writeStrings(parcel, diet)
        writeStrings(parcel, smoking)
        writeStrings(parcel, drinking)
        writeStrings(parcel, cooking)
        writeStrings(parcel, education)
        writeStrings(parcel, workSector)
        writeStrings(parcel, workTime)
        writeStrings(parcel, affluence)
        writeStrings(parcel, religion)
        // These last two use writeString, which stores null itself, so they need no separate flag.
        parcel.writeString(birthCountry)
        parcel.writeString(firstLanguage)
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<FilterOptions> {
        override fun createFromParcel(parcel: Parcel): FilterOptions {
            return FilterOptions(parcel)
        }

        /**
         * Returns slots that are all null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<FilterOptions?> {
            return arrayOfNulls(size)
        }
    }
}
