package com.cynoza.soulmates.app.member.profile.image

/**
 * Implemented by the activity that hosts the profile's photo pager.
 */
interface PhotosGalleryListener {

    /**
     * Called when a photo of the pager is tapped.
     */
    fun openGallery()
}
