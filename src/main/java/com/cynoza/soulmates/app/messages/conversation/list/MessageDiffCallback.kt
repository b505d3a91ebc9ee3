package com.cynoza.soulmates.app.messages.conversation.list

import androidx.recyclerview.widget.DiffUtil

/**
 * Both checks use equals, so an edited item counts as a different item.
 */
internal class MessageDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun a(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun b(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}
