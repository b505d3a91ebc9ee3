/*
 * Compares conversations by full equality for both identity and contents, so a change in any field
 * makes DiffUtil treat the row as removed and re-inserted rather than updated.
 */
package com.cynoza.soulmates.app.mailbox.list.view

import androidx.recyclerview.widget.DiffUtil
import com.cynoza.soulmates.api.model.response.mailbox.Conversation

class ConversationDiffCallback : DiffUtil.ItemCallback<Conversation>() {
    override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
        return oldItem == newItem
    }
}
