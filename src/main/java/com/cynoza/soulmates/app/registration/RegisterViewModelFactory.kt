/*
 * Builds the registration screen's view models, giving RegisterViewModel the registration
 * repository and UsernameViewModel the username repository. create matches the requested class
 * with isAssignableFrom and casts it unchecked, and any other class throws IllegalStateException.
 */
package com.cynoza.soulmates.app.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cynoza.soulmates.app.registration.username.UsernameRepository
import com.cynoza.soulmates.app.registration.username.UsernameViewModel

class RegisterViewModelFactory(private val repository: RegistrationRepository,
                               private val usernameRepository: UsernameRepository)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(RegisterViewModel::class.java) ->
                RegisterViewModel(repository) as T
            modelClass.isAssignableFrom(UsernameViewModel::class.java) ->
                UsernameViewModel(usernameRepository) as T

            else -> throw IllegalStateException("Wrong type")
        }
    }
}
