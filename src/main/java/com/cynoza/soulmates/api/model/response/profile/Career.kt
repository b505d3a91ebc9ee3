/*
 * Holds a profile's career details read from JSON by Gson. Every field is an optional string, so
 * an absent key leaves that field null.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class Career(
    @SerializedName("income") val income: String? = null,
    @SerializedName("occupation") val occupation: String? = null,
    @SerializedName("jobtitle") val jobTitle: String? = null,
    @SerializedName("retirement") val retirement: String? = null,
    @SerializedName("workTime") val workTime: String? = null
)
