/*
 * Ignores the requested class and always returns a ResetPasswordViewModel built on the given
 * repository, so it suits only that type.
 */
package com.cynoza.soulmates.app.resetpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val repository: ResetPasswordRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(clazz: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ResetPasswordViewModel(repository) as T
    }
}
