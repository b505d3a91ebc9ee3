/*
 * Creates the view models for the search screens from the repositories and profile manager passed
 * to its constructor. create tests the requested class against each supported type in order and
 * builds a new instance wired to the matching dependency, then casts it to T. Any other class
 * throws IllegalArgumentException.
 */
package com.cynoza.soulmates.app.search.paging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.service.ProfileManager
import app.di.service.ProfileViewModel
import com.cynoza.soulmates.app.explore.search.filter.FilterOptionsRepository
import com.cynoza.soulmates.app.explore.search.filter.FilterOptionsViewModel
import com.cynoza.soulmates.app.explore.search.search.SearchOptionsRepository
import com.cynoza.soulmates.app.explore.search.search.SearchOptionsViewModel
import com.cynoza.soulmates.app.follow.FollowRepository
import com.cynoza.soulmates.app.follow.FollowViewModel

class SearchViewModelFactory(
    private val searchRepository: SearchRepository,
    private val likesRepository: FollowRepository,
    private val profileOptionsRepository: MatchPreferences,
    private val searchOptionsRepository: SearchOptionsRepository,
    private val filterOptionsRepository: FilterOptionsRepository,
    private val accountManager: ProfileManager
) : ViewModelProvider.Factory {

    private fun createFilterViewModel() = FilterOptionsViewModel(filterOptionsRepository)

    private fun createLikesViewModel() = FollowViewModel(likesRepository)

    private fun createSearchOptionsViewModel() = SearchOptionsViewModel(searchOptionsRepository)

    private fun createSearchViewModel() = SearchViewModel(searchRepository, profileOptionsRepository)

    private fun createAccountViewModel() = ProfileViewModel(accountManager)

    /**
     * isAssignableFrom is true when clazz is the listed class or one of its supertypes. Asking for
     * ViewModel itself therefore matches the first branch and yields a SearchViewModel.
     */
    override fun <T : ViewModel> create(clazz: Class<T>): T = when {
        clazz.isAssignableFrom(SearchViewModel::class.java) -> createSearchViewModel()
        clazz.isAssignableFrom(FollowViewModel::class.java) -> createLikesViewModel()
        clazz.isAssignableFrom(SearchOptionsViewModel::class.java) -> createSearchOptionsViewModel()
        clazz.isAssignableFrom(FilterOptionsViewModel::class.java) -> createFilterViewModel()
        clazz.isAssignableFrom(ProfileViewModel::class.java) -> createAccountViewModel()
        else -> throw IllegalArgumentException("Wrong class")
    } as T
}
