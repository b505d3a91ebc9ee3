/*
 * Carries the identifiers from the JSON keys "thread_id" and "message_id", both as strings.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName

data class SendMessageResponse(@SerializedName("thread_id")
                               val threadId: String,

                               @SerializedName("message_id")
                               val messageId: String)
