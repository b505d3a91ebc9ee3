/*
 * Two required boolean flags read by Gson; a missing key gives false, not null.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName

data class Flags(
    @SerializedName("payment_beta") val paymentBeta: Boolean,
    @SerializedName("itunes_customer") val itunesCustomer: Boolean
)
