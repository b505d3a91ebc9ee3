/*
 * Wraps the paged message list adapter in a header and footer adapter, so the conversation screen
 * hands it paged lists through one call.
 */
package com.cynoza.soulmates.app.messages.conversation.list

import androidx.recyclerview.widget.RecyclerView

import com.cynoza.soulmates.app.members.list.MemberClickListener
import com.cynoza.soulmates.base.ui.list.adapter.HeaderFooterAdapter

import androidx.paging.PagedList

class ConversationAdapter(
    accountId: String,
    listener: MemberClickListener
) : HeaderFooterAdapter<RecyclerView.ViewHolder, MessageListAdapter>(
    MessageListAdapter(accountId, listener)
) {
    /**
     * innerAdapter is cast back because only MessageListAdapter accepts paged lists.
     */
    fun submitList(list: PagedList<Any>) {
        (innerAdapter as MessageListAdapter).submitList(list)
    }
}
