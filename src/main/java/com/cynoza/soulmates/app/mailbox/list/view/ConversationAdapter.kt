/*
 * Binds paged conversations to rows. Each row shows the correspondent's photo, name, last message,
 * relative date and an unread badge, and a tap goes to the listener. Rows are inflated from
 * item_conversation and diffed by ConversationDiffCallback.
 */
package com.cynoza.soulmates.app.mailbox.list.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import app.di.service.ProfileImageLoader
import app.ui.datetime.RelativeDateFormatter
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.mailbox.Conversation

class ConversationAdapter(
    private val listener: ConversationListener
) : PagedListAdapter<Conversation, ConversationViewHolder>(
    ConversationDiffCallback()
) {
    /**
     * A single formatter is shared by every bind of this adapter.
     */
    private val dateFormatter: RelativeDateFormatter = RelativeDateFormatter()

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val conversation = getItem(position)!!
        // run makes the row's Context the receiver, which supplies the fallback string and the
        // date formatting below.
        holder.itemView.context.run {
            val correspondent = conversation.correspondent
            ProfileImageLoader.display(correspondent.profilePhotoUrl, holder.memberPhotoView)
            holder.setNewMessageCount(conversation.newMessageCount)
            // A null username shows the profile_unavailable text instead of leaving the row blank.
            holder.usernameTextView.text = correspondent.username
                ?: getString(R.string.profile_unavailable)
            holder.lastMessageTextView.text = conversation.lastMessageText
            holder.dateTextView.text = dateFormatter.formatElapsed(this, conversation.lastMessageDate)
        }
        // The click listener is set again on every bind, so a recycled row reports the
        // conversation it now shows.
        holder.itemView.setOnClickListener { listener.onConversationClick(conversation) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_conversation, parent, false)
        return ConversationViewHolder(view)
    }
}
