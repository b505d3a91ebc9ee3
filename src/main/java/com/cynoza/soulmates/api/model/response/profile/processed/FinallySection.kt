/*
 * Holds the openness and feelings answers of a processed profile, read from JSON by Gson; isValid
 * checks whether either differs from Section.NULL.
 */
package com.cynoza.soulmates.api.model.response.profile.processed

import com.google.gson.annotations.SerializedName

data class FinallySection(
    @SerializedName("openness")
    val openness: String?,

    @SerializedName("feelings")
    val feelings: String?
) : Section {

    override fun isValid(): Boolean = this != FinallySection()

    private constructor() : this(
        openness = Section.NULL,
        feelings = Section.NULL
    )
}
