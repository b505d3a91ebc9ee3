/*
 * Callback through which a conversation row reports a tap, with the conversation it shows.
 */
package com.cynoza.soulmates.app.mailbox.list.view

import com.cynoza.soulmates.api.model.response.mailbox.Conversation

interface ConversationListener {
    fun onConversationClick(conversation: Conversation)
}
