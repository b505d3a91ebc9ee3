/*
 * Builds the feed's view models from the two repositories it is given, picking the type by the
 * class the provider asks for; a class that neither branch accepts throws
 * IllegalArgumentException.
 */
package com.cynoza.soulmates.app.updates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cynoza.soulmates.app.follow.FollowRepository
import com.cynoza.soulmates.app.follow.FollowViewModel

class UpdatesViewModelFactory(
    private val updatesRepository: UpdatesRepository,
    private val likesRepository: FollowRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(clazz: Class<T>): T {
        return when {
            // Asking for ViewModel itself matches here first and yields UpdatesViewModel.
            clazz.isAssignableFrom(UpdatesViewModel::class.java) -> UpdatesViewModel(updatesRepository) as T
            clazz.isAssignableFrom(FollowViewModel::class.java) -> FollowViewModel(likesRepository) as T
            else -> throw IllegalArgumentException("Wrong class")
        }
    }
}
