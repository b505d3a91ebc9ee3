/*
 * Ignores the requested class and returns a YourLifestyleViewModel built on the shared repository;
 * the unchecked cast holds only when callers ask for that class.
 */
package com.cynoza.soulmates.app.you.info.lifestyle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LifestyleViewModelFactory(private val repository: LifestyleRepository) : ViewModelProvider.Factory {
    // ---------------------------------------------------------------------------------------------

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(clazz: Class<T>): T {
        return YourLifestyleViewModel(this.repository) as T
    }

}
