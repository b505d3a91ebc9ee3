/*
 * Holds the education and career part of a processed profile as six nullable strings. Like the
 * other sections, it counts as valid once any field differs from Section.NULL.
 */
package com.cynoza.soulmates.api.model.response.profile.processed

import com.google.gson.annotations.SerializedName

data class EducationAndCareerSection(
        @field:SerializedName("levelOfEducation")  val levelOfEducation: String?,
        @field:SerializedName("workSector")        val workSector: String?,
        @field:SerializedName("jobTitle")          val jobTitle: String?,
        @field:SerializedName("timeInWork")        val timeInWork: String?,
        @field:SerializedName("retirement")        val retirement: String?,
        @field:SerializedName("levelOfAffluence")  val levelOfAffluence: String?
): Section {
    /**
     * Builds a fresh all-Section.NULL instance on each call and relies on data class equals over
     * the six properties.
     */
    override fun isValid(): Boolean = this != EducationAndCareerSection()

    private constructor(): this(
            levelOfEducation    = Section.NULL,
            workSector          = Section.NULL,
            jobTitle            = Section.NULL,
            timeInWork          = Section.NULL,
            retirement          = Section.NULL,
            levelOfAffluence    = Section.NULL
    )
}
