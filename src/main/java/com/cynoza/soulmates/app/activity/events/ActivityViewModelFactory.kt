/*
 * Builds view models over one repository. The requested class is never checked, so every call
 * returns a new ActivityViewModel.
 */
package com.cynoza.soulmates.app.activity.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val repository: ActivityRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(clazz: Class<T>): T {
        return ActivityViewModel(repository) as T
    }
}
