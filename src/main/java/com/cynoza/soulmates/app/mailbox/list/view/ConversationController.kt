/*
 * Wraps a ConversationAdapter in a HeaderFooterAdapter so the list can carry a header and a
 * footer. submitConversations hands each new paged list to the inner adapter, and passing null
 * clears the rows.
 */
package com.cynoza.soulmates.app.mailbox.list.view

import androidx.paging.PagedList
import com.cynoza.soulmates.api.model.response.mailbox.Conversation
import com.cynoza.soulmates.base.ui.list.adapter.HeaderFooterAdapter

class ConversationController(
    listener: ConversationListener
) : HeaderFooterAdapter<ConversationViewHolder, ConversationAdapter>(
    ConversationAdapter(listener)
) {

    fun submitConversations(conversations: PagedList<Conversation>?) {
        innerAdapter.submitList(conversations)
    }
}
