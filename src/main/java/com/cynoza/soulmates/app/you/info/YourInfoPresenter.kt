/*
 * ViewModelProvider factory for both view models of the info screen. It builds YourInfoViewModel
 * over the repository and the account view model over the profile manager, and throws for any
 * other class.
 */
package com.cynoza.soulmates.app.you.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.service.ProfileViewModel as AccountViewModel
import app.di.service.ProfileManager

@Suppress("UNCHECKED_CAST")
class YourInfoPresenter(private val repository: YourInfoRepository,
                        private val accountManager: ProfileManager) : ViewModelProvider.Factory {
    /**
     * isAssignableFrom is also true for supertypes, so asking for ViewModel itself yields a
     * YourInfoViewModel, since that branch is checked first.
     */
    override fun <T : ViewModel> create(clazz: Class<T>): T = when {
        clazz.isAssignableFrom(YourInfoViewModel::class.java) -> YourInfoViewModel(repository) as T
        clazz.isAssignableFrom(AccountViewModel::class.java) -> AccountViewModel(accountManager) as T
        else -> throw IllegalStateException("Wrong class")
    }
}
