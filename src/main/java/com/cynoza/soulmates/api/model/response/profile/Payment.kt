/*
 * Gson model of one subscription payment record, holding plan details, customer and subscription
 * identifiers, status, event type and several dates.
 */
package com.cynoza.soulmates.api.model.response.profile

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * No field is nullable or has a default, so every JSON key is expected; the Date values are parsed
 * with whatever date format the Gson instance uses.
 */
data class Payment(
    @SerializedName("planName") val planName: String,
    @SerializedName("eventType") val eventType : String,
    @SerializedName("autoRenewCancelDate") val autoRenewCancelDate : Date,
    @SerializedName("expiryDate") val expiryDate : Date,
    @SerializedName("special") val special : Boolean,
    @SerializedName("customerId") val customerId : String,
    @SerializedName("planId") val planId : String,
    @SerializedName("subscriptionId") val subscriptionId : String,
    @SerializedName("planLength") val planLength : Int,
    @SerializedName("startDate") val startDate : Date,
    @SerializedName("planAmount") val planAmount : Int,
    @SerializedName("status") val status : String,
    @SerializedName("eventDate") val eventDate : Date
)
