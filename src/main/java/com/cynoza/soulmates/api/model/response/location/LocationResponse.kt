/*
 * Location lookup result: predictions, each with an id, description and types.
 */
package com.cynoza.soulmates.api.model.response.location

data class LocationResponse(val predictions: List<Prediction>) {

    data class Prediction(val placeId: String, val description: String, val types: List<String>)
}
