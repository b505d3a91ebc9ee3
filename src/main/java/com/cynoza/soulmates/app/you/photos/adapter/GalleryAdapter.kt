/*
 * Shows the gallery images as PhotoImageView rows and reports taps to the listener. Each row is
 * bound from the image at its position, showing the photo, its public label and its approval
 * status. setImages replaces the list and lets DiffUtil send only the changed rows.
 */
package com.cynoza.soulmates.app.you.photos.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cynoza.soulmates.api.model.request.AudienceType
import com.cynoza.soulmates.api.model.response.image.Image
import com.cynoza.soulmates.base.ui.PhotoImageView

class GalleryAdapter(private val listener: PhotoClickListener) : RecyclerView.Adapter<GalleryAdapter.PhotoViewHolder>() {

  private var images: List<Image> = emptyList()

  class PhotoViewHolder(val photoView: PhotoImageView) : RecyclerView.ViewHolder(photoView)

  override fun getItemCount() = images.size

  override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
    val image = images[position]

    holder.photoView.apply {
      loadPhoto(image.url)
      setVisibilityLabel(image.isPublicAudience)
      setStatusVisible(!image.approved)
      // The image's place is looked up at click time, as rows moved by setImages keep this listener.
      setOnClickListener { listener.onPhotoClick(images.indexOf(image), image) }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
    return PhotoViewHolder(PhotoImageView(parent.context))
  }

  private val Image.isPublicAudience
    get() = audience == AudienceType.PUBLIC.toString()

  fun setImages(newList: List<Image>) {
    val diffCallback = ImageDiffCallback(images, newList)
    // The field must hold the new list before updates are dispatched, because the rows they rebind
    // read images; the callback keeps its own reference to the old list.
    images = newList
    DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this)
  }
}
