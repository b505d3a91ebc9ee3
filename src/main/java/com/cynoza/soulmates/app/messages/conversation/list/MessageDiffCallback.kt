/*
 * Compares list items by equality alone, so an item counts as both the same and unchanged only
 * when equals holds.
 */
package com.cynoza.soulmates.app.messages.conversation.list

import androidx.recyclerview.widget.DiffUtil

internal class MessageDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}
