package com.cynoza.soulmates.app.messages.conversation.list

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cynoza.soulmates.app.members.list.MemberClickListener

import d.p.i_2
import d.p.j_2

/**
 * Delegates view types, view creation and binding to [MessageAdapter].
 */
class MessageListAdapter(accountId: String, listener: MemberClickListener) :
    j_2<Any, RecyclerView.ViewHolder>(MessageDiffCallback()) {
    /**
     * Positions are passed straight through, so this adapter must hold the same items as the outer
     * list.
     */
    private val adapter = MessageAdapter(accountId, listener)

    override fun b(position: Int): Int {
        return adapter.b(position)
    }

    override fun b(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return adapter.b(parent, viewType)
    }

    override fun a(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // the item at this position is read before the multi-type adapter binds it
        e(position)
        adapter.a(holder, position, payloads)
    }

    override fun b(holder: RecyclerView.ViewHolder, position: Int) {
        e(position)
        adapter.b(holder, position)
    }

    /**
     * The list is mirrored into the inner adapter so positions agree. A null list clears the inner
     * adapter instead.
     */
    override fun b(list: i_2<Any>?) {
        super.b(list)
        list
            ?.let { adapter.a(it) }
            ?: adapter.e()
                .clear()
    }
}
