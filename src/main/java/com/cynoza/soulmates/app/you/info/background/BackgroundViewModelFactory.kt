/*
 * Whatever class is requested, create returns a YourBackgroundViewModel over the given repository,
 * cast unchecked to T.
 */
package com.cynoza.soulmates.app.you.info.background

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BackgroundViewModelFactory(private val repository: BackgroundRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(clazz: Class<T>): T {
        return YourBackgroundViewModel(repository) as T
    }
}
