/*
 * Message body for a recipient; cannedValue is sent as true unless the caller passes false.
 */
package com.cynoza.soulmates.api.model.request

import com.google.gson.annotations.SerializedName

data class SendMessageRequest(
    @SerializedName("recipient_id")
    private val recipientId: String,
    @SerializedName("text")
    private val text: String,
    @SerializedName("cannedValue")
    private val cannedValue: Boolean = true
)
