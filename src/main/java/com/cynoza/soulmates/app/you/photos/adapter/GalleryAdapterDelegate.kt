/*
 * Wraps the gallery adapter in a HeaderFooterAdapter and forwards new image lists straight to it,
 * so diffing stays in the inner adapter.
 */
package com.cynoza.soulmates.app.you.photos.adapter

import com.cynoza.soulmates.api.model.response.image.Image
import com.cynoza.soulmates.base.ui.list.adapter.HeaderFooterAdapter

class GalleryAdapterDelegate(listener: PhotoClickListener) :
    HeaderFooterAdapter<GalleryAdapter.PhotoViewHolder, GalleryAdapter>(GalleryAdapter(listener)) {

    fun setImages(list: List<Image>) {
        innerAdapter.setImages(list)
    }
}
