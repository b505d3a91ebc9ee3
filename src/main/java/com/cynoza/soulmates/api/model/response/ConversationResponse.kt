/*
 * Gson maps the JSON "thread" object onto a Conversation, renamed here to conversation.
 */
package com.cynoza.soulmates.api.model.response

import com.google.gson.annotations.SerializedName
import com.cynoza.soulmates.api.model.response.mailbox.Conversation

data class ConversationResponse(

    @SerializedName("thread")
    val conversation: Conversation

)
