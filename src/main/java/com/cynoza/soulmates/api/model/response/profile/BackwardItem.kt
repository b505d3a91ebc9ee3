/*
 * Carries the same optional fields as BackwardBreakdownItem plus an optional shortList flag; any
 * JSON key that is missing leaves its property null.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class BackwardItem (
        @SerializedName("shortList") val shortList: Boolean? = null,
        @SerializedName("score") val score: Double? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("weight") val weight: Double? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("isMatch") val isMatch: Boolean? = null
)
