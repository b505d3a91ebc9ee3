/*
 * Gson model for the forward and backward matching breakdown lists; each list stays null when its
 * key is missing.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class MatchingData(
    @SerializedName("forwardBreakdown") val forwardBreakdown: List<ForwardBreakdownItem>? = null,
    @SerializedName("backwardBreakdown") val backwardBreakdown: List<BackwardBreakdownItem>? = null
)
