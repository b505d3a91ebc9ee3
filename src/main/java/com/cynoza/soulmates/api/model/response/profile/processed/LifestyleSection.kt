/*
 * Carries lifestyle answers and a foods list for a processed profile, with the JSON keys mapped by
 * Gson.
 */
package com.cynoza.soulmates.api.model.response.profile.processed

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class LifestyleSection(
    @SerializedName("diet")
    val diet: String?,

    @SerializedName("smoking")
    val smoking: String?,

    @SerializedName("alcohol")
    val alcohol: String?,

    @SerializedName("cooking")
    val cooking: String?,

    @SerializedName("foods")
    val foods: ArrayList<String>?
) : Section {

    override fun isValid(): Boolean = this != LifestyleSection()

    /**
     * Builds the reference instance for isValid; Gson can also use it, which leaves keys absent
     * from the JSON at Section.NULL.
     */
    private constructor() : this(
        diet = Section.NULL,
        smoking = Section.NULL,
        alcohol = Section.NULL,
        cooking = Section.NULL,
        foods = Section.NULL
    )
}
