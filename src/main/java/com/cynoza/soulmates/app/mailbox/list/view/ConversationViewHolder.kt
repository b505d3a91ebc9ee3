/*
 * Holds a conversation row's views, looked up once by id when the holder is created. Each lookup
 * uses !!, so a layout missing any of these views fails immediately.
 */
package com.cynoza.soulmates.app.mailbox.list.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.ViewIds
import app.ui.helpers.ViewVisibility.setVisible
import com.makeramen.roundedimageview.RoundedImageView

class ConversationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val memberPhotoView = view.findViewById<RoundedImageView>(ViewIds.memberPhotoImageView)!!
    private val badgeTextView = view.findViewById<TextView>(ViewIds.badgeTextView)!!
    val usernameTextView = view.findViewById<TextView>(ViewIds.usernameTextView)!!
    val lastMessageTextView = view.findViewById<TextView>(ViewIds.lastMessageTextView)!!
    val dateTextView = view.findViewById<TextView>(ViewIds.dateTextView)!!

    /**
     * The badge shows only for counts above zero, but the text is always set: 3 shows "3", and 0
     * writes "0" into a hidden badge.
     */
    fun setNewMessageCount(count: Int) {
        setVisible(badgeTextView, count > 0)
        badgeTextView.text = count.toString()
    }
}
