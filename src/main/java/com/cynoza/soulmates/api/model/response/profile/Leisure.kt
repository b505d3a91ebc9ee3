/*
 * Gson maps a profile's leisure JSON onto this data class, and every field defaults to null, so a
 * missing key leaves that list null rather than empty.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Leisure(
    @SerializedName("music") val music: ArrayList<String>? = null,
    @SerializedName("activities") val activities: ArrayList<String>? = null,
    @SerializedName("television") val television: ArrayList<String>? = null,
    @SerializedName("books") val books: ArrayList<String>? = null,
    @SerializedName("films") val films: ArrayList<String>? = null
)
