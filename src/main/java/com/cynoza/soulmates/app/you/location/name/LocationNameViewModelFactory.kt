/*
 * Builds the two view models used here from the injected profile manager and visible-location
 * repository. It throws IllegalArgumentException for any other requested class.
 */
package com.cynoza.soulmates.app.you.location.name

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.service.ProfileManager
import app.di.service.ProfileViewModel

class LocationNameViewModelFactory(
    private val accountManager: ProfileManager,
    private val repository: VisibleLocationRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(clazz: Class<T>): T {
        return when {
            // isAssignableFrom is also true when the requested class is a supertype, so a request
            // for ViewModel itself gets this first branch.
            clazz.isAssignableFrom(VisibleLocationViewModel::class.java) ->
                VisibleLocationViewModel(repository)

            clazz.isAssignableFrom(ProfileViewModel::class.java) ->
                ProfileViewModel(accountManager)

            else -> throw IllegalArgumentException("Bad class")
        } as T
    }
}
