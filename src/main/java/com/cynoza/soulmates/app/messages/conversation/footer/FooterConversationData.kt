/*
 * Snapshot of the four footer inputs that updateState evaluates together.
 */
package com.cynoza.soulmates.app.messages.conversation.footer

data class FooterConversationData(
    val activeSubscription: Boolean,
    val canned: Boolean,
    val correspondentId: String?,
    val conversationId: String?
)
