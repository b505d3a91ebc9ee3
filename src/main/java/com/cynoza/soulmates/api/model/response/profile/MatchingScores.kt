/*
 * Gson model pairing forward and backward integer scores with a breakdown; every field defaults to
 * null when absent.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class MatchingScores(
    @SerializedName("forward") val forward: Int? = null,
    @SerializedName("breakdown") val breakdown: Breakdown? = null,
    @SerializedName("backward") val backward: Int? = null
)
