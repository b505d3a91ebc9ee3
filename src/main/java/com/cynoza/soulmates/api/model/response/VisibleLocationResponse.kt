/*
 * Maps the hyphenated JSON key "visible-locations" to a list of location strings.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName

data class VisibleLocationResponse (@SerializedName("visible-locations")
                                    val locations: List<String>)
