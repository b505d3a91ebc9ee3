/*
 * Holds the conversation identifier read from the JSON field "threadId".
 */
package com.cynoza.soulmates.api.model.response.conversation

import com.google.gson.annotations.SerializedName

data class ConversationIdResponse(
        @SerializedName("threadId")
        val conversationId: String?
)
