/*
 * Gson model holding only an optional birth date, null when absent.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AgeAndAppearance (
    @SerializedName("birthDate") val birthDate: Date? = null
)
