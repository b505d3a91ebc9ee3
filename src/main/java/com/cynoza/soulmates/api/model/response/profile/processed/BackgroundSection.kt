/*
 * Holds the background part of a processed profile. isValid reports whether any of its four fields
 * differs from the all-Section.NULL instance that the private constructor builds.
 */
package com.cynoza.soulmates.api.model.response.profile.processed

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BackgroundSection(
        @field:SerializedName("bornPlace")      val bornPlace: String?,
        @field:SerializedName("ethnicity")      val ethnicity: String?,
        @field:SerializedName("firstLanguage")  val firstLanguage: String?,
        @field:SerializedName("otherLanguages") val otherLanguages: ArrayList<String>?
): Section {
    /**
     * Data class equality checks all four properties, so one field that differs makes the section
     * valid.
     */
    override fun isValid(): Boolean = this != BackgroundSection()

    private constructor(): this(
            bornPlace       = Section.NULL,
            ethnicity       = Section.NULL,
            firstLanguage   = Section.NULL,
            otherLanguages  = Section.NULL
    )
}
