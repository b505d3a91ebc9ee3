/*
 * Ignores the requested class and returns a YourFinallySectionViewModel built on the shared
 * repository; the unchecked cast holds only when callers ask for that class.
 */
package com.cynoza.soulmates.app.you.info.last

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FinallySectionViewModelFactory(private val repository: FinallySectionRepository) : ViewModelProvider.Factory {
    // ---------------------------------------------------------------------------------------------

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(clazz: Class<T>): T {
        return YourFinallySectionViewModel(this.repository) as T
    }
}
