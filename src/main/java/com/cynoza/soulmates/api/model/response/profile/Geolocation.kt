/*
 * Latitude and longitude doubles from JSON; Gson leaves a missing one at 0.0.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class Geolocation(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double
)
