/*
 * Builds a profile update from a post code lookup result. It sends the location id when there is
 * one and otherwise falls back to the coordinates.
 */
package com.cynoza.soulmates.api.model.request

import com.cynoza.soulmates.base.location.post.code.PostCodeResult

class LocationRequest(postCodeResult: PostCodeResult) : BaseProfileRequest() {

    init {
        if (postCodeResult.id != null) {
            setLocationId(postCodeResult.id)
        } else if (postCodeResult.latLng != null) {
            setCoordinates(postCodeResult.latLng)
        }
    }
}
