/*
 * A nullable min and max pair of whole numbers read from JSON.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class Height(
    @SerializedName("min") val min: Int?,
    @SerializedName("max") val max: Int?
)
