/*
 * Creates the mailbox list's view models: MailboxViewModel from the repository and
 * ProfileViewModel from the profile manager. Any other class fails with IllegalStateException.
 */
package com.cynoza.soulmates.app.mailbox.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.service.ProfileManager
import app.di.service.ProfileViewModel

class MailboxViewModelFactory(
    private val repository: MailboxRepository,
    private val accountManager: ProfileManager
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(clazz: Class<T>): T {
        return with(clazz) {
            when {
                // isAssignableFrom is also true for a supertype of MailboxViewModel, so asking for
                // one yields a MailboxViewModel.
                isAssignableFrom(MailboxViewModel::class.java) -> MailboxViewModel(repository)
                isAssignableFrom(ProfileViewModel::class.java) -> ProfileViewModel(accountManager)
                else -> throw IllegalStateException("Wrong type")
            }
        } as T
    }
}
