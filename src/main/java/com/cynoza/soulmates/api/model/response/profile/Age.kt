/*
 * Minimum and maximum age read from JSON; nothing here checks that min does not exceed max.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class Age (
    @SerializedName("min") val min: Int,
    @SerializedName("max") val max: Int
)
