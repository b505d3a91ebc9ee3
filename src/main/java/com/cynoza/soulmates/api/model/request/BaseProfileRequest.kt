/*
 * Collects profile changes for one request. The coordinate pairs are formatted as text into two
 * dedicated fields. Other values, such as location ids and the visible location name, go into a
 * shared fields map keyed by the constants below.
 */
package com.cynoza.soulmates.api.model.request

import app.ui.helpers.AddressFormatter
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

open class BaseProfileRequest {

    @SerializedName("matching-coordinates") private var matchingCoordinates: String? = null
    @SerializedName("coordinates") private var coordinates: String? = null
    @SerializedName("fields") private val fields = HashMap<String, Any>()

    companion object {
        const val LOCATION_ID = "location-id"
        const val MATCHING_LOCATION_ID = "matching-location-id"
        const val MATCHING_COORDINATES = "matching-coordinates"
        const val VISIBLE_LOCATION = "visible-location"
        const val COORDINATES = "coordinates"
    }

    /**
     * A later put with the same key replaces the earlier value.
     */
    fun put(key: String, value: Any) {
        fields[key] = value
    }

    fun setCoordinates(latLng: LatLng) {
        this.coordinates = AddressFormatter.formatLatLng(latLng)
    }

    fun setLocationId(locationId: String) {
        put(LOCATION_ID, locationId)
    }

    fun setMatchingCoordinates(latLng: LatLng) {
        this.matchingCoordinates = AddressFormatter.formatLatLng(latLng)
    }

    fun setMatchingLocationId(locationId: String) {
        put(MATCHING_LOCATION_ID, locationId)
    }

    fun setVisibleLocation(locationName: String) {
        put(VISIBLE_LOCATION, locationName)
    }

    /**
     * Only the fields map counts, so setting coordinates alone still returns false.
     */
    fun wasChanged(): Boolean {
        return !fields.isEmpty()
    }
}
