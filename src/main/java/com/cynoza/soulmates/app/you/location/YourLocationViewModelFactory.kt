/*
 * Creates the two view models the location screen requests: YourLocationViewModel from the
 * repository and ProfileViewModel from the profile manager. Any other class throws
 * IllegalArgumentException.
 */
package com.cynoza.soulmates.app.you.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.service.ProfileManager
import app.di.service.ProfileViewModel

class YourLocationViewModelFactory(
    private val accountManager: ProfileManager,
    private val repository: LocationRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(clazz: Class<T>): T {
        // isAssignableFrom also matches supertypes, so a request for ViewModel itself gets a
        // YourLocationViewModel because that branch is checked first.
        val viewModel = if (clazz.isAssignableFrom(YourLocationViewModel::class.java)) {
            YourLocationViewModel(repository)
        } else if (clazz.isAssignableFrom(ProfileViewModel::class.java)) {
            ProfileViewModel(accountManager)
        } else {
            throw IllegalArgumentException("Wrong class")
        }
        return viewModel as T
    }
}
