/*
 * Binds the account's own messages the same way as received ones, adding a status line: holders
 * come from the sent-message layout and each bind sets photo, text, time, status label and the
 * photo's click listener.
 */
package com.cynoza.soulmates.app.messages.conversation.list.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.mailbox.Message
import com.cynoza.soulmates.app.members.list.MemberClickListener

import app.resources.ids.ViewIds
import app.di.service.ProfileImageLoader
import app.ui.datetime.DateFormats

import me.drakeet.multitype.ItemViewBinder

internal class SentMessageBinder(private val listener: MemberClickListener) :
    ItemViewBinder<Message, SentMessageBinder.SentMessageViewHolder>() {
    private val timeFormatter = DateFormats()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SentMessageViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.item_message_sent, parent, false)
            .let { SentMessageViewHolder(it) }
    }

    override fun onBindViewHolder(holder: SentMessageViewHolder, message: Message) {
        ProfileImageLoader.display(message.sender.profilePhotoUrl, holder.senderPhoto)
        holder.messageText.text = message.text
        holder.timeText.text = timeFormatter.formatTime(message.dateTime)
        // setText with the resource id from getStatusLabel resolves the string from the view's
        // resources.
        holder.statusText.setText(getStatusLabel(message.status))

        holder.senderPhoto.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                listener.onMemberClicked(message.sender)
            }
        })
    }

    /**
     * Maps the message's status string to a label; matching is exact, so "read" gives
     * R.string.seen while "READ", an empty string or any other value falls back to
     * R.string.sending.
     */
    @StringRes
    private fun getStatusLabel(status: String) = when(status) {
        "sent" -> R.string.sent
        "read" -> R.string.seen
        "rejected" -> R.string.moderation_rejected
        else -> R.string.sending
    }

    inner class SentMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val messageText = view.findViewById<TextView>(ViewIds.messageTextView)!!
        val senderPhoto = view.findViewById<RoundedImageView>(ViewIds.senderPhotoImageView)!!
        val timeText = view.findViewById<TextView>(ViewIds.timeTextView)!!
        /**
         * Unlike the received holder, this one also needs a status view; as with the others, a
         * missing id throws through !! when the holder is created.
         */
        val statusText = view.findViewById<TextView>(ViewIds.statusTextView)!!
    }
}
