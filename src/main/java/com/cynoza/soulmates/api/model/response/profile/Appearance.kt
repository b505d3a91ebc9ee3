/*
 * Gson model of appearance attributes: four optional text fields and an optional integer height,
 * each null when its key is missing.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class Appearance (
    @SerializedName("hair") val hair: String? = null,
    @SerializedName("fashionSense") val fashionSense: String? = null,
    @SerializedName("eyeColour") val eyeColour: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("height") val height: Int? = null
)
