/*
 * Gson model of one scored criterion: score and weight as doubles, a name, a description and a
 * match flag, all optional.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class BackwardBreakdownItem (
        @SerializedName("score") val score: Double? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("weight") val weight: Double? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("isMatch") val isMatch: Boolean? = null
)
