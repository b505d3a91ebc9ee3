/*
 * Creates the explore view models by matching the requested class: LoggerViewModel gets the logger
 * repository, AccountViewModel gets the profile manager, and any other class throws
 * IllegalStateException.
 */
package com.cynoza.soulmates.app.explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.service.ProfileViewModel as AccountViewModel
import app.di.service.ProfileManager

class ViewModelFactory(
        private val repository: LoggerRepository,
        private val accountManager: ProfileManager
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds, since each branch only runs when the requested class is assignable
     * from the type it builds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(clazz: Class<T>): T {
        return when {
            clazz.isAssignableFrom(LoggerViewModel::class.java) -> {
                LoggerViewModel(repository) as T
            }
            clazz.isAssignableFrom(AccountViewModel::class.java) -> {
                AccountViewModel(accountManager) as T
            }
            else -> throw IllegalStateException("Wrong type")
        }
    }
}
