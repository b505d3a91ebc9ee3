/*
 * Creates the view models used by the recently joined screen, passing each one the repository or
 * manager it needs.
 */
package com.cynoza.soulmates.app.recentlyjoined

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cynoza.soulmates.app.follow.FollowRepository
import com.cynoza.soulmates.app.follow.FollowViewModel
import app.di.service.ProfileManager
import app.di.service.ProfileViewModel

class RecentlyJoinedViewModelFactory(
    private val matchesRepository: RecentlyJoinedRepository,
    private val likesRepository: FollowRepository,
    private val accountManager: ProfileManager
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(clazz: Class<T>): T {
        // Branches are tried in order: a request for ViewModel itself passes the first
        // isAssignableFrom check and yields a RecentlyJoinedViewModel, while an unrelated class
        // falls through and throws.
        val viewModel: ViewModel = when {
            clazz.isAssignableFrom(RecentlyJoinedViewModel::class.java) -> {
                newRecentlyJoinedViewModel()
            }
            clazz.isAssignableFrom(FollowViewModel::class.java) -> {
                FollowViewModel(likesRepository)
            }
            clazz.isAssignableFrom(ProfileViewModel::class.java) -> {
                ProfileViewModel(accountManager)
            }
            else -> throw IllegalArgumentException("Wrong class")
        }
        // The cast holds since each branch returns a type assignable to the requested class.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

    private fun newRecentlyJoinedViewModel(): RecentlyJoinedViewModel {
        return RecentlyJoinedViewModel(matchesRepository)
    }

}
