/*
 * Returns a YourInterestsViewModel built over the one repository for whatever class
 * ViewModelProvider asks for.
 */
package com.cynoza.soulmates.app.you.info.interests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Create a [YourInterestsViewModel].
 */
class YourInterestsViewModelFactory(private val repository: InterestsRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(clazz: Class<T>): T = YourInterestsViewModel(repository) as T
}
