/*
 * Sends a username to the repository only when its length passes InputValidator. Otherwise nothing
 * is requested and alternatives stays unchanged. Each request's Disposable goes to addDisposable.
 * Successful results are posted to alternatives, where an empty list means the name was available.
 */
package com.cynoza.soulmates.app.registration.username

import app.api.ResultHandler
import app.ui.helpers.InputValidator
import app.viewmodel.DisposableViewModel
import app.viewmodel.SingleLiveEvent

class UsernameViewModel(private val repository: UsernameRepository) : DisposableViewModel() {

    private val usernameValidator = InputValidator()

    val alternatives = SingleLiveEvent<List<String>>()

    fun checkUsername(username: String) {
        if (usernameValidator.isUsernameLengthValid(username)) {
            addDisposable(repository.checkUsername(username, UsernameCallback()))
        }
    }

    /**
     * Overrides only onSuccess. Error handling relies on ResultHandler's own members.
     */
    private inner class UsernameCallback : ResultHandler<List<String>> {

        override fun onSuccess(data: List<String>) {
            alternatives.value = data
        }
    }

}
