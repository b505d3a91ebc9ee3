/*
 * Builds a profile request with its location id and visible location set at construction.
 */
package com.cynoza.soulmates.api.model.request

class VisibleLocationRequest(locationId: String, visibleLocation: String) : BaseProfileRequest() {

    init {
        this.setLocationId(locationId)
        this.setVisibleLocation(visibleLocation)
    }

}
