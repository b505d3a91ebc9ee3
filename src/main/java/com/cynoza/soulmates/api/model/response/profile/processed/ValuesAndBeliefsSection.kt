/*
 * Groups a profile's religion and politics answers, checked through Section.isValid.
 */
package com.cynoza.soulmates.api.model.response.profile.processed

import com.google.gson.annotations.SerializedName

data class ValuesAndBeliefsSection(
    @SerializedName("religion") val religion: String?,
    @SerializedName("religionImportance") val religionImportance: String?,
    @SerializedName("politics") val politics: String?
) : Section {
    /**
     * Uses data-class equality against an all-null instance, so the result is true when any field
     * is non-null.
     */
    override fun isValid(): Boolean = this != ValuesAndBeliefsSection()

    private constructor() : this(null, null, null)
}
