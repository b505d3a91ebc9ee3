/*
 * Builds either IdealMatchViewModel from the repository or ProfileViewModel from the account
 * manager. Any other requested class throws IllegalStateException.
 */
package com.cynoza.soulmates.app.you.ideal.match

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.di.service.ProfileManager
import app.di.service.ProfileViewModel
import com.cynoza.soulmates.app.search.paging.MatchPreferences

class IdealMatchViewModelFactory(
    private val repository: MatchPreferences,
    private val accountManager: ProfileManager
) : ViewModelProvider.Factory {
    /**
     * isAssignableFrom matches supertypes too, so create(ViewModel::class.java) takes the first
     * branch and returns an IdealMatchViewModel. The cast is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(IdealMatchViewModel::class.java) -> IdealMatchViewModel(repository)
        modelClass.isAssignableFrom(ProfileViewModel::class.java) -> ProfileViewModel(accountManager)
        else -> throw IllegalStateException("Wrong type")
    } as T
}
