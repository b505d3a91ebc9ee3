/*
 * Builds YourAccountViewModel instances around the given repository. A request for any class that
 * YourAccountViewModel cannot be assigned to fails with IllegalStateException("Wrong class").
 */
package com.cynoza.soulmates.app.you.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AccountViewModelFactory(private val repository: AccountRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(clazz: Class<T>): T {
        // isAssignableFrom also accepts a supertype, such as ViewModel itself.
        return if (clazz.isAssignableFrom(YourAccountViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return createViewModel() as T
        } else {
            error("Wrong class")
        }
    }

    private fun createViewModel() = YourAccountViewModel(repository)
}
