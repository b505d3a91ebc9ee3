/*
 * Creates the two view models the profile fragment requests, choosing by requested class and
 * giving each its own dependency. Any other class is rejected with IllegalArgumentException.
 */
package com.cynoza.soulmates.app.you

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.service.ProfileViewModel as AccountViewModel
import app.di.service.ProfileManager

class ProfileViewModelFactory(
        private val repository: ProfileRepository,
        private val accountManager: ProfileManager
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(clazz: Class<T>): T {
        // Branches are tried in order, so a request for a shared supertype such as ViewModel gets
        // a ProfileViewModel.
        val viewModel = when {
            clazz.isAssignableFrom(ProfileViewModel::class.java) -> ProfileViewModel(repository)
            clazz.isAssignableFrom(AccountViewModel::class.java) -> AccountViewModel(accountManager)
            else -> throw IllegalArgumentException("Wrong class")
        }

        // The unchecked cast holds because the chosen branch built a subtype of clazz.
        return viewModel as T
    }
}
