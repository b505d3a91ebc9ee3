/*
 * Holds an optional Double for each named profile attribute, which Gson reads from JSON through
 * the SerializedName keys; a key missing from the payload leaves its property null.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor for the
 * class.
 */
data class Weightings(
        @field:SerializedName("education") val education: Double? = null,
        @field:SerializedName("haveChildren") val haveChildren: Double? = null,
        @field:SerializedName("smoke") val smoke: Double? = null,
        @field:SerializedName("relationshipStatus") val relationshipStatus: Double? = null,
        @field:SerializedName("location") val location: Double? = null,
        @field:SerializedName("wantChildren") val wantChildren: Double? = null,
        @field:SerializedName("age") val age: Double? = null,
        @field:SerializedName("height") val height: Double? = null
)
