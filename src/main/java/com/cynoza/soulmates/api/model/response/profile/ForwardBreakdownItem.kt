/*
 * One named, weighted scoring entry with a description and a match flag, read by Gson. Every field
 * is nullable and stays null when its key is absent.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class ForwardBreakdownItem(
    @SerializedName("score") val score: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("weight") val weight: Double? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("isMatch") val isMatch: Boolean? = null
)
