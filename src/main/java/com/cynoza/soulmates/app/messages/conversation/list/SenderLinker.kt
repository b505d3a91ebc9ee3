/*
 * Chooses a message's binder index: 0 when the sender id equals the given account id, else 1.
 */
package com.cynoza.soulmates.app.messages.conversation.list

import com.cynoza.soulmates.api.model.response.mailbox.Message

import me.drakeet.multitype.Linker

internal class SenderLinker internal constructor(private val accountId: String) : Linker<Message> {
    override fun index(position: Int, message: Message): Int {
        return if (message.sender.id == accountId) 0 else 1
    }
}
