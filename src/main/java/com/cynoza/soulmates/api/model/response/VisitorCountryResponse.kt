/*
 * Reads a single "country" string from the JSON response body.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName

data class VisitorCountryResponse(@SerializedName("country")
                                  val country: String)
