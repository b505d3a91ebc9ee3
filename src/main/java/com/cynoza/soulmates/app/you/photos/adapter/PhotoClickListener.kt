/*
 * Callback for a gallery tap, given the tapped image and its list index.
 */
package com.cynoza.soulmates.app.you.photos.adapter

import com.cynoza.soulmates.api.model.response.image.Image

interface PhotoClickListener {

    fun onPhotoClick(position: Int, image: Image)
}
