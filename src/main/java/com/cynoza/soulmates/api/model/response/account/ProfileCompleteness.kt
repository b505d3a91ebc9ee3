/*
 * Completeness percent and its criteria flags; both default to null when absent.
 */
package com.cynoza.soulmates.api.model.response.account

import com.google.gson.annotations.SerializedName

data class ProfileCompleteness(
        @SerializedName("criteria") val criteria: Criteria? = null,
        @SerializedName("percent") val percent: Int? = null
)
