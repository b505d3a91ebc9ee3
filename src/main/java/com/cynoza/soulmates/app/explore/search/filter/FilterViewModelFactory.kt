/*
 * Builds the three view models used by the filter screen from shared dependencies:
 * FilterOptionsViewModel from the filter repository, ProfileViewModel from the ProfileManager and
 * SearchResultsViewModel from the SearchRepository. Every call to create constructs a new
 * instance.
 */
package com.cynoza.soulmates.app.explore.search.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.service.ProfileManager
import app.di.service.ProfileViewModel
import com.cynoza.soulmates.app.search.paging.SearchRepository

class FilterViewModelFactory(
    private val filterOptionsRepository: FilterOptionsRepository,
    private val searchRepository: SearchRepository,
    private val accountManager: ProfileManager
) : ViewModelProvider.Factory {

  /**
   * isAssignableFrom matches any supertype, so asking for ViewModel itself returns a
   * FilterOptionsViewModel. Branch order decides overlaps. Unknown classes throw
   * IllegalStateException.
   */
  override fun <T : ViewModel> create(clazz: Class<T>): T {
    val viewModel: ViewModel = when {
      clazz.isAssignableFrom(FilterOptionsViewModel::class.java) -> {
        createFilterOptionsViewModel()
      }
      clazz.isAssignableFrom(ProfileViewModel::class.java) -> {
        ProfileViewModel(accountManager)
      }
      clazz.isAssignableFrom(SearchResultsViewModel::class.java) -> {
        SearchResultsViewModel(searchRepository)
      }
      else -> throw IllegalStateException("Wrong type")
    }

    // Each branch builds a class that clazz was checked to be assignable from, so the cast matches
    // T.
    @Suppress("UNCHECKED_CAST")
    return viewModel as T
  }

  private fun createFilterOptionsViewModel(): FilterOptionsViewModel {
    return FilterOptionsViewModel(filterOptionsRepository)
  }
}
