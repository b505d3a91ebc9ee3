/*
 * Supplies YourValuesViewModel to ViewModelProviders, built with the repository this factory was
 * given.
 */
package com.cynoza.soulmates.app.you.info.values

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class YourValuesViewModelFactory(private val repository: ValuesRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so the unchecked cast holds only when YourValuesViewModel is
        // requested.
        return YourValuesViewModel(repository) as T
    }
}
