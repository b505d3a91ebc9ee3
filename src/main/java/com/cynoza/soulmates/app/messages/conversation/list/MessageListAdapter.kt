/*
 * Lets the paging library own the list and its diffing while MessageAdapter supplies view types,
 * holders and binding; after each list commit the same items are copied into MessageAdapter so
 * both work from matching positions.
 */
package com.cynoza.soulmates.app.messages.conversation.list

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cynoza.soulmates.app.members.list.MemberClickListener

import androidx.paging.PagedList
import androidx.paging.PagedListAdapter

/**
 * Delegates view types, view creation and binding to [MessageAdapter].
 */
class MessageListAdapter(accountId: String, listener: MemberClickListener) :
    PagedListAdapter<Any, RecyclerView.ViewHolder>(MessageDiffCallback()) {
    private val adapter = MessageAdapter(accountId, listener)

    override fun getItemViewType(position: Int): Int {
        return adapter.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return adapter.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // the item at this position is read before the multi-type adapter binds it
        getItem(position)
        adapter.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // As in the payload overload, reading the item through the paged list lets it load pages
        // near this position before binding.
        getItem(position)
        adapter.onBindViewHolder(holder, position)
    }

    override fun submitList(list: PagedList<Any>?) {
        // This callback runs once the new list is committed, so MessageAdapter's items change only
        // after the diff is applied; a null list clears them instead.
        super.submitList(list) {
            list
                ?.let { adapter.setItems(it) }
                ?: adapter.items
                    .clear()
        }
    }
}
