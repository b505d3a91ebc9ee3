/*
 * Same fields as ForwardBreakdownItem plus a nullable shortList flag, read by Gson from JSON. Any
 * key missing from the payload leaves its field null.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class ForwardItem(
    @SerializedName("shortList") val shortList: Boolean? = null,
    @SerializedName("score") val score: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("weight") val weight: Double? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("isMatch") val isMatch: Boolean? = null
)
