/*
 * The callback a host implements to learn that a photo change finished.
 */
package com.cynoza.soulmates.app.you.photos.dialog

interface PhotoUpdateListener : ItemMoveListener {

    fun onPhotoUpdated()
}
