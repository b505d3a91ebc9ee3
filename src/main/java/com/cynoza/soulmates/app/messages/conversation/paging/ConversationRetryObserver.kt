/*
 * Same adapter as ConversationObserver, used by loadMessagesUntil: a result is forwarded to
 * callback.onSuccess, and any throwable is passed to the handle extension with that callback.
 */
package com.cynoza.soulmates.app.messages.conversation.paging

import app.api.ResultHandler
import app.api.handle
import com.cynoza.soulmates.api.model.response.mailbox.ProcessedConversation
import io.reactivex.observers.DisposableSingleObserver

class ConversationRetryObserver(
        private val callback: ResultHandler<ProcessedConversation>
) : DisposableSingleObserver<ProcessedConversation>() {

    override fun onError(e: Throwable) {
        e.handle(callback)
    }

    override fun onSuccess(t: ProcessedConversation) {
        callback.onSuccess(t)
    }

}
