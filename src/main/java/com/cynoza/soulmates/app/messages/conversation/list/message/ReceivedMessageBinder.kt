/*
 * Binds messages from other members: it creates holders from the received-message layout, then on
 * each bind loads the sender's photo, shows the text and formatted time, and makes the photo
 * report the sender to the listener.
 */
package com.cynoza.soulmates.app.messages.conversation.list.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.mailbox.Message
import com.cynoza.soulmates.app.members.list.MemberClickListener

import app.resources.ids.ViewIds
import app.di.service.ProfileImageLoader
import app.ui.datetime.DateFormats

import me.drakeet.multitype.ItemViewBinder

internal class ReceivedMessageBinder(private val listener: MemberClickListener) :
    ItemViewBinder<Message, ReceivedMessageBinder.ReceivedMessageViewHolder>() {
    /**
     * One formatter serves every row this binder binds.
     */
    private val timeFormatter = DateFormats()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ReceivedMessageViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.item_message_received, parent, false)
            .let { ReceivedMessageViewHolder(it) }
    }

    override fun onBindViewHolder(holder: ReceivedMessageViewHolder, message: Message) {
        ProfileImageLoader.display(message.sender.profilePhotoUrl, holder.senderPhoto)
        holder.messageText.text = message.text
        holder.timeText.text = timeFormatter.formatTime(message.dateTime)

        // The listener is set anew on every bind, so a recycled holder reports the sender of the
        // message it now shows, not an earlier one.
        holder.senderPhoto.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                listener.onMemberClicked(message.sender)
            }
        })
    }

    inner class ReceivedMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each lookup ends in !!, so a layout missing one of these ids fails when the holder is
         * built rather than at bind time.
         */
        val senderPhoto = view.findViewById<RoundedImageView>(ViewIds.senderPhotoImageView)!!
        val messageText = view.findViewById<TextView>(ViewIds.messageTextView)!!
        val timeText = view.findViewById<TextView>(ViewIds.timeTextView)!!
    }
}
