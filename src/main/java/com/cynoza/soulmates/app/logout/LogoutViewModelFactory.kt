/*
 * Builds LogoutViewModel with its repository for ViewModelProviders. The requested class is
 * ignored, so only LogoutViewModel may be asked for.
 */
package com.cynoza.soulmates.app.logout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LogoutViewModelFactory(private val logoutRepository: LogoutRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(clazz: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return LogoutViewModel(logoutRepository) as T
    }
}
