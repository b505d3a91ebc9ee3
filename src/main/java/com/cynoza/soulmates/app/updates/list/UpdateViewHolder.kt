/*
 * Holds the views of one feed row, each looked up once by its ViewIds id when the holder is built;
 * the !! makes construction throw if the inflated layout lacks any of them. setLiked switches the
 * like label, its color and its icon together between the liked and not-liked looks.
 */
package com.cynoza.soulmates.app.updates.list

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.ViewIds
import com.makeramen.roundedimageview.RoundedImageView
import com.cynoza.soulmates.R
import com.lornevex.textviewrichdrawable.TextViewRichDrawable

class UpdateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val memberPhotoView: RoundedImageView = view.findViewById<RoundedImageView>(ViewIds.memberPhotoImageView)!!
    val usernameView: TextView = view.findViewById<TextView>(ViewIds.usernameTextView)!!
    val updateTextView: TextView = view.findViewById<TextView>(ViewIds.updateTextView)!!
    val likeView: View = view.findViewById<View>(ViewIds.likeView)!!
    private val likeTextView: TextView = view.findViewById<TextView>(ViewIds.likeTextView)!!
    private val likeImageView: ImageView = view.findViewById<ImageView>(ViewIds.likeImageView)!!
    val messageView: TextViewRichDrawable = view.findViewById<TextViewRichDrawable>(ViewIds.messageTextView)!!
    val eventImageView: RoundedImageView = view.findViewById<RoundedImageView>(ViewIds.eventImageView)!!
    val dateView: TextView = view.findViewById<TextView>(ViewIds.dateTextView)!!
    /**
     * Resolved once per holder from the view's context, so setLiked does no resource lookup.
     */
    private val likedColor = androidx.core.content.ContextCompat.getColor(view.context, R.color.light_green)

    /**
     * Both branches set all three views, because a recycled holder would otherwise keep the
     * previous row's look.
     */
    fun setLiked(liked: Boolean) {
        if (liked) {
            likeTextView.setText(R.string.liked)
            likeTextView.setTextColor(likedColor)
            likeImageView.setImageResource(R.drawable.like_green)
        } else {
            likeTextView.setText(R.string.like)
            likeTextView.setTextColor(Color.BLACK)
            likeImageView.setImageResource(R.drawable.like_black)
        }
    }
}
