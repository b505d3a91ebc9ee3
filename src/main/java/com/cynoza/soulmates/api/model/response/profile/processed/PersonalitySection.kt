/*
 * Holds seven single-answer personality fields and a partnerQualities list for a processed
 * profile, deserialized by Gson; isValid reports whether any of the eight properties holds
 * something other than Section.NULL.
 */
package com.cynoza.soulmates.api.model.response.profile.processed

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PersonalitySection(
    @SerializedName("senseOfHumour")
    val senseOfHumour: String?,

    @SerializedName("party")
    val party: String?,

    @SerializedName("happyLife")
    val happyLife: String?,

    @SerializedName("freeTime")
    val freeTime: String?,

    @SerializedName("paceOfLife")
    val paceOfLife: String?,

    @SerializedName("placeToLive")
    val placeToLive: String?,

    @SerializedName("ruler")
    val ruler: String?,

    @SerializedName("partnerQualities")
    val partnerQualities: ArrayList<String>?
) : Section {

    /**
     * For example, if only ruler differs from Section.NULL, equality with the all-NULL instance
     * fails and this returns true.
     */
    override fun isValid(): Boolean = this != PersonalitySection()

    private constructor() : this(
        senseOfHumour = Section.NULL,
        party = Section.NULL,
        happyLife = Section.NULL,
        freeTime = Section.NULL,
        paceOfLife = Section.NULL,
        placeToLive = Section.NULL,
        ruler = Section.NULL,
        partnerQualities = Section.NULL
    )
}
