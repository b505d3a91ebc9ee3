package com.cynoza.soulmates.app.you.photos.dialog

import com.cynoza.soulmates.api.model.response.image.Image

/**
 * Failures arrive through the inherited onItemMoved as action and message string resources.
 */
interface GalleryImagesListener : ItemMoveListener {
    /**
     * Called with the gallery's photos after a successful upload or deletion.
     */
    fun onImagesSelected(photos: List<Image>)
}
