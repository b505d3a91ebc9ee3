/*
 * Outcomes of looking up a conversation id; Success carries the id exactly as returned, which may
 * be null.
 */
package com.cynoza.soulmates.app.messages.conversation.conversationid

sealed class ConversationStartResult {
    data class Success(val conversationId: String?) : ConversationStartResult()
    object Loading : ConversationStartResult()
    object NetworkError : ConversationStartResult()
    object Failure : ConversationStartResult()
}
