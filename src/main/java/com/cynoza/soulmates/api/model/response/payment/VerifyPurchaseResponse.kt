/*
 * Gson model of a purchase verification reply: a numeric code and message text.
 */
package com.cynoza.soulmates.api.model.response.payment

import com.google.gson.annotations.SerializedName

data class VerifyPurchaseResponse(
        @SerializedName("code") val code: Int,
        @SerializedName("message") val message: String
)
