/*
 * Gson writes the two credentials as the "username" and "password" JSON fields.
 */
package com.cynoza.soulmates.api.model.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String
)
