/*
 * Callbacks a host implements to learn whether the delete dialog succeeded or failed.
 */
package com.cynoza.soulmates.app.messages.conversation.delete

interface DeleteConversationListener{
    fun onDeleted()

    fun onError(messageRes: Int)
}
