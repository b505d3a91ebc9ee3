/*
 * Supplies DeleteAccountViewModel instances built on the given repository to ViewModelProvider.
 */
package com.cynoza.soulmates.app.you.account.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DeleteAccountViewModelFactory(private val repository: DeleteAccountRepository) : ViewModelProvider.Factory {
    /**
     * The check passes for DeleteAccountViewModel or any of its supertypes, such as ViewModel
     * itself; any other class throws IllegalStateException.
     */
    override fun <T : ViewModel> create(clazz: Class<T>): T = if (clazz.isAssignableFrom(DeleteAccountViewModel::class.java)) {
        createViewModel() as T
    } else {
        throw IllegalStateException("Wrong class")
    }

    private fun createViewModel() = DeleteAccountViewModel(repository)
}
