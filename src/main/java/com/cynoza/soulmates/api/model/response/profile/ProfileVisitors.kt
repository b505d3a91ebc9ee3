/*
 * Gson-mapped visitor total paired with the Date it was last updated.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ProfileVisitors(
        @SerializedName("count") val count: Int,
        @SerializedName("updated") val updated: Date
)
