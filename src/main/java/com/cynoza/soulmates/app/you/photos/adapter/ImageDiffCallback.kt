/*
 * Tells DiffUtil how two image lists differ. Rows count as the same image when their ids match,
 * and they need rebinding when the Image objects are not equal.
 */
package com.cynoza.soulmates.app.you.photos.adapter

import androidx.recyclerview.widget.DiffUtil
import com.cynoza.soulmates.api.model.response.image.Image

class ImageDiffCallback(private val oldList: List<Image>,
                        private val newList: List<Image>) : DiffUtil.Callback() {

  override fun getOldListSize() = oldList.size

  override fun getNewListSize() = newList.size

  override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = oldList[oldPosition].id == newList[newPosition].id

  override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = oldList[oldPosition] == newList[newPosition]
}
