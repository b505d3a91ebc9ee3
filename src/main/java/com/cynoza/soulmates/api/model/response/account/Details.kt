/*
 * First name, surname and mobile strings, filled from the optional "details" object inside
 * Account.
 */
package com.cynoza.soulmates.api.model.response.account

import com.google.gson.annotations.SerializedName

data class Details(
        @SerializedName("firstName") val firstName: String,
        @SerializedName("surname") val surname: String,
        @SerializedName("mobile") val mobile: String
)
