/*
 * Holds one mailbox thread as Gson reads it from JSON: summary counts, the last message's text and
 * date, one page of messages and the other member.
 */
package com.cynoza.soulmates.api.model.response.mailbox

import com.google.gson.annotations.SerializedName
import com.cynoza.soulmates.api.model.response.activity.Member

import java.util.Date

/**
 * Each SerializedName key decides the JSON mapping, so a property name can differ from its key, as
 * newMessageCount does from new_messages_count.
 */
data class Conversation(
    @SerializedName("id")
    val id: String,
    @SerializedName("message_count")
    val messageCount: Int,
    @SerializedName("new_messages_count")
    val newMessageCount: Int,
    @SerializedName("last_message_date")
    val lastMessageDate: Date,
    @SerializedName("pages_count")
    val pagesCount: Int,
    @SerializedName("last_message_text")
    val lastMessageText: String,
    @SerializedName("page")
    val page: Int,
    @SerializedName("messages")
    val messages: List<Message>,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("correspondent")
    val correspondent: Member
)
