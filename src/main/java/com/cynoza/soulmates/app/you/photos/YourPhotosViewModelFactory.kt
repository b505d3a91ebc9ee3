/*
 * Lets ViewModelProvider build the photo screen's two view models. create matches the requested
 * class against the profile and gallery types and builds the match from the repository given at
 * construction.
 */
package com.cynoza.soulmates.app.you.photos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cynoza.soulmates.app.you.photos.gallery.GalleryRepository
import com.cynoza.soulmates.app.you.photos.gallery.GalleryViewModel
import com.cynoza.soulmates.app.you.photos.profile.ProfileRepository
import com.cynoza.soulmates.app.you.photos.profile.ProfileViewModel

class YourPhotosViewModelFactory(
    private val profilePhotoRepository: ProfileRepository,
    private val galleryRepository: GalleryRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // isAssignableFrom also accepts supertypes, and this branch is tried first, so asking for
        // ViewModel itself returns a ProfileViewModel; unrelated classes fall through to the
        // exception.
        modelClass.isAssignableFrom(ProfileViewModel::class.java) -> createProfilePhotoViewModel() as T
        modelClass.isAssignableFrom(GalleryViewModel::class.java) -> createGalleryViewModel() as T
        else -> throw IllegalStateException("Wrong class")
    }

    private fun createProfilePhotoViewModel() = ProfileViewModel(profilePhotoRepository)

    private fun createGalleryViewModel() = GalleryViewModel(galleryRepository)
}
