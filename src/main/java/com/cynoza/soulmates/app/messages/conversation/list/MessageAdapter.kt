/*
 * Registers the row types of a conversation: messages split into sent and received rows, date
 * separators and a new-messages marker, each bound by its own binder.
 */
package com.cynoza.soulmates.app.messages.conversation.list

import com.cynoza.soulmates.api.model.response.mailbox.Message
import com.cynoza.soulmates.app.members.list.MemberClickListener
import com.cynoza.soulmates.app.messages.conversation.list.date.DateItem
import com.cynoza.soulmates.app.messages.conversation.list.date.DateItemBinder
import com.cynoza.soulmates.app.messages.conversation.list.message.ReceivedMessageBinder
import com.cynoza.soulmates.app.messages.conversation.list.message.SentMessageBinder
import com.cynoza.soulmates.app.messages.conversation.newmessages.NewMessagesAdapter
import com.cynoza.soulmates.app.messages.conversation.newmessages.NewMessagesItem

import me.drakeet.multitype.MultiTypeAdapter

class MessageAdapter internal constructor(accountId: String, listener: MemberClickListener) :
    MultiTypeAdapter() {
    init {
        // SenderLinker returns an index into the binders given to to(), so their order matters: 0
        // picks SentMessageBinder for the account's own messages and 1 picks
        // ReceivedMessageBinder.
        register(Message::class.java)
            .to(
                SentMessageBinder(listener),
                ReceivedMessageBinder(listener)
            )
            .withLinker(SenderLinker(accountId))
        register(DateItem::class.java, DateItemBinder())
        register(NewMessagesItem::class.java, NewMessagesAdapter())
    }
}
