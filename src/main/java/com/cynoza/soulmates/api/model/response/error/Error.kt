/*
 * Describes one API error entry: a numeric code, a message and optional untyped extra data.
 */
package com.cynoza.soulmates.api.model.response.error

import com.google.gson.annotations.SerializedName

data class Error(
        @SerializedName("code")
        val code: Int,
        @SerializedName("message")
        val message: String = "",
        @SerializedName("data")
        val data: Any? = null
)
