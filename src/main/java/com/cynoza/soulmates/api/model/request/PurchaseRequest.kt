/*
 * Carries a store purchase record as a Gson request body, with every private field written under
 * its camelCase key.
 */
package com.cynoza.soulmates.api.model.request

import com.google.gson.annotations.SerializedName

/**
 * purchaseTime is a Long, so it is sent as a JSON number.
 */
data class PurchaseRequest(
        @SerializedName("orderId")
        private val orderId: String,
        @SerializedName("packageName")
        private val packageName: String,
        @SerializedName("productId")
        private val productId: String,
        @SerializedName("purchaseTime")
        private val purchaseTime: Long,
        @SerializedName("purchaseToken")
        private val purchaseToken: String,
        @SerializedName("autoRenewing")
        private val autoRenewing: Boolean
)
