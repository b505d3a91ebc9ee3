package com.cynoza.soulmates.api.model.response.mailbox

import com.cynoza.soulmates.api.model.response.activity.Member

/**
 * Has no Gson mappings. Because messages is List<Any>, callers must check each element's type.
 */
data class ProcessedConversation(
    val pagesCount: Int,
    val page: Int,
    val lastMessageId: String?,
    val messages: List<Any>,
    val correspondent: Member,
    val canned: Boolean,
    val newMessages: Int
)
