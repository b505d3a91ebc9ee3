/*
 * Gson model splitting profile views into those made by you and those made by others, neither
 * nullable.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class ProfileViews(
    @SerializedName("byYou") val byYou: ProfileVisitors,
    @SerializedName("byOthers") val byOthers: ProfileVisitors
)
