/*
 * Builds the view models for the postcode location flow from two repositories, choosing by the
 * requested class.
 */
package com.cynoza.soulmates.base.location.post.code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.DisposableViewModel
import com.cynoza.soulmates.app.registration.location.LocationRepository
import com.cynoza.soulmates.app.registration.location.LocationViewModel

class PostCodeLocationViewModelFactory(private val repository: PostCodeLocationRepository, private val geocoderRepository: LocationRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel: DisposableViewModel = when {
            // The checks run in order, so a class assignable from both would get a
            // PostCodeLocationViewModel.
            modelClass.isAssignableFrom(PostCodeLocationViewModel::class.java) -> {
                PostCodeLocationViewModel(repository)
            }
            modelClass.isAssignableFrom(LocationViewModel::class.java) -> {
                LocationViewModel(geocoderRepository)
            }
            else -> {
                // Any other class fails here rather than returning a wrong type.
                throw IllegalArgumentException("Wrong class")
            }
        }
        // The cast holds because the branch was chosen by that same class.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
