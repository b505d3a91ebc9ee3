/*
 * Holds the views of one member row, looked up once when the holder is built so that binding does
 * not search the layout again. Each lookup uses !!, so a layout missing any of these ids fails
 * when the holder is constructed rather than during binding.
 */
package com.cynoza.soulmates.app.members.list

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import app.resources.ids.ViewIds
import com.cynoza.soulmates.base.ui.CheckableButton

class MemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val photoView: RoundedImageView = view.findViewById<RoundedImageView>(ViewIds.memberPhotoImageView)!!
    val likeButton: CheckableButton = view.findViewById<CheckableButton>(ViewIds.likeButton)!!
    val messageButton: Button = view.findViewById<Button>(ViewIds.messageButton)!!
    val onlineStatusView: View = view.findViewById<View>(ViewIds.onlineStatusView)!!
    val usernameView: AppCompatTextView = view.findViewById<AppCompatTextView>(ViewIds.usernameTextView)!!
    val ageView: TextView = view.findViewById<TextView>(ViewIds.ageTextView)!!
}
