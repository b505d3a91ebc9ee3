/*
 * Builds the three view models a matches screen asks for, each from the dependency it needs.
 */
package com.cynoza.soulmates.app.matches

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cynoza.soulmates.app.follow.FollowRepository
import com.cynoza.soulmates.app.follow.FollowViewModel
import app.di.service.ProfileManager
import app.di.service.ProfileViewModel

class MatchesViewModelFactory(
    private val matchesRepository: MatchesRepository,
    private val likesRepository: FollowRepository,
    private val accountManager: ProfileManager
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(clazz: Class<T>): T {
        // isAssignableFrom matches when the listed class is the requested one or a subtype of it,
        // so asking for FollowViewModel fails the first check and builds a FollowViewModel; any
        // other class throws.
        val viewModel: ViewModel = when {
            clazz.isAssignableFrom(MatchesViewModel::class.java) -> {
                MatchesViewModel(matchesRepository)
            }
            clazz.isAssignableFrom(FollowViewModel::class.java) -> {
                FollowViewModel(likesRepository)
            }
            clazz.isAssignableFrom(ProfileViewModel::class.java) -> {
                ProfileViewModel(accountManager)
            }
            else -> throw IllegalArgumentException("Wrong class")
        }
        // The cast holds because the chosen branch built an instance of the requested type.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

}
