/*
 * Callback that receives the position of the gallery photo to view.
 */
package com.cynoza.soulmates.app.you.photos.dialog

interface PhotoPositionListener {
    fun onViewPhoto(photoPosition: Int)
}
