package com.cynoza.soulmates.app.messages.conversation.list

import com.cynoza.soulmates.api.model.response.mailbox.Message

import k.a.a.d_2

internal class SenderLinker internal constructor(private val accountId: String) : d_2<Message> {
    /**
     * Own messages give 0 and all others 1, in the order MessageAdapter lists SentMessageBinder
     * then ReceivedMessageBinder.
     */
    override fun a(position: Int, message: Message): Int {
        return if (message.sender.id == accountId) 0 else 1
    }
}
