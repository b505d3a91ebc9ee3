/*
 * Holds one grid cell whose root view must itself be an ImageView, or the cast in photo throws.
 */
package com.cynoza.soulmates.app.activity.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ProfilePhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val photo: ImageView = itemView as ImageView
}
