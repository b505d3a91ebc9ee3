/*
 * Returns a SearchOptionsViewModel built on the given repository for any requested class, cast to
 * T without a check.
 */
package com.cynoza.soulmates.app.explore.search.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SearchOptionsViewModelFactory(private val repository: SearchOptionsRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(clazz: Class<T>): T {
        return SearchOptionsViewModel(repository) as T
    }
}
