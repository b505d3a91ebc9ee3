/*
 * Outcomes of sending one message: Success carries the thread id from the response, while the
 * other four states carry the message text being sent.
 */
package com.cynoza.soulmates.app.messages.conversation.sending

sealed class ConversationState {
    data class Success(val conversationId: String) : ConversationState()
    data class Loading(val message: String) : ConversationState()
    data class NoInternet(val message: String) : ConversationState()
    data class Failed(val message: String) : ConversationState()
    data class FixedMessagesLimitReached(val message: String) : ConversationState()
}
