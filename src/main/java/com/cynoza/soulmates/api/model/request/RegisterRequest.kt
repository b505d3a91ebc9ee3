package com.cynoza.soulmates.api.model.request

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * the request / body for register
 */
data class RegisterRequest(
        @SerializedName("email")
        val email: String,
        @SerializedName("username")
        val username: String,
        @SerializedName("password")
        val password: String,
        @SerializedName("gender")
        val gender: String,
        @SerializedName("match_gender")
        val matchGender: String,
        @SerializedName("min_age")
        val minAge: Int,
        @SerializedName("max_age")
        val maxAge: Int,
        @SerializedName("date_of_birth")
        val dateOfBirth: Date,
        @SerializedName("location_country")
        val locationCountry: String,
        @SerializedName("location_id")
        val locationId: String?,
        @SerializedName("coordinates")
        val coordinates: String?,
        @SerializedName("marketing")
        val marketingConsent: Boolean
)
