/*
 * Holds a location read from JSON by Gson and derives a display name from it, preferring
 * visibleLocation unless that is null or equals the country.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("id") val id: String?,
    @SerializedName("visibleLocation") var visibleLocation: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("county") val county: String?,
    @SerializedName("geolocation") val geolocation: Geolocation?,
    @SerializedName("town") val town: String? = null,
    @SerializedName("type") val type: String? = null
) {

    /**
     * Joins whichever of name, county and country are non-null with commas. For example, name
     * null, county "Kent" and country "UK" give "Kent, UK", and all null gives an empty string.
     */
    private fun createLocationName(): String {
        var location = ""
        name?.run { location = this }
        county?.run { location = if (location.isEmpty()) this else "$location, $this" }
        country?.let { location = if (location.isEmpty()) it else "$location, $it" }
        return location
    }

    // Builds the name from its parts when there is no visible location or it is only the country
    val locationName: String?
        get() {
            return when {
                visibleLocation == null -> createLocationName()
                visibleLocation == country -> createLocationName()
                else -> visibleLocation
            }
        }
}
