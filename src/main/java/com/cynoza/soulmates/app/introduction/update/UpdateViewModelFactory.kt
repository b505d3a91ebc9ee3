/*
 * Creates the two view models used here from repositories supplied at construction. create picks a
 * view model by testing the requested class against each supported type in turn and casts the
 * result to T; any other class throws IllegalStateException.
 */
package com.cynoza.soulmates.app.introduction.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cynoza.soulmates.app.introduction.update.profile.ProfileUpdateRepository
import com.cynoza.soulmates.app.introduction.update.profile.ProfileUpdateViewModel
import com.cynoza.soulmates.app.you.photos.profile.ProfileRepository
import com.cynoza.soulmates.app.you.photos.profile.ProfileViewModel

class UpdateViewModelFactory(
    private val photoRepository: ProfileRepository,
    private val updateRepository: ProfileUpdateRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(clazz: Class<T>): T {
        val viewModel = when {
            // isAssignableFrom is true when clazz is ProfileUpdateViewModel or one of its
            // supertypes, and the first matching branch wins, so asking for ViewModel itself
            // returns a ProfileUpdateViewModel.
            clazz.isAssignableFrom(ProfileUpdateViewModel::class.java) -> {
                createUpdateViewModel()
            }

            clazz.isAssignableFrom(ProfileViewModel::class.java) -> {
                createPhotoViewModel()
            }

            else -> throw IllegalStateException("Wrong class")
        }

        // This cast is unchecked, hence the suppression; the chosen branch ensures the instance is
        // assignable to clazz.
        return viewModel as T
    }

    private fun createUpdateViewModel(): ProfileUpdateViewModel =
        ProfileUpdateViewModel(updateRepository)

    private fun createPhotoViewModel(): ProfileViewModel =
        ProfileViewModel(photoRepository)
}
