/*
 * Lists the outcomes a gallery operation reports: Loading, Success with the refreshed photos, or
 * three failure kinds.
 */
package com.cynoza.soulmates.app.you.photos.gallery

import com.cynoza.soulmates.api.model.response.image.Image

sealed class GalleryState {

    data class Success(val photos: List<Image>) : GalleryState()

    object Loading : GalleryState()

    object Rejected: GalleryState()

    object NetworkError: GalleryState()

    object Failure : GalleryState()

}
