package com.cynoza.soulmates.api.model.request

import com.google.gson.annotations.SerializedName

/**
 * the push token, sent as "token", with the platform (defaults to "Android")
 */
data class PushIdRequest(
        @SerializedName("token")
        private val pushId: String,
        @SerializedName("platform")
        private val platform: String = "Android"
)
