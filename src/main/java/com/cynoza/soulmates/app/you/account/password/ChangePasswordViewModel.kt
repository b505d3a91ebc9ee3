/*
 * Validates the three password fields on the device and sends a change request only when every
 * check passes. It then turns the server's answer into a PasswordChangeState, which is posted on
 * the same state event as the validation failures. The emptiness checks all run, so each empty
 * field posts its own state before EMPTY_FIELDS. The later rule checks stop at the first one that
 * fails. The repository's callback runs handleResult, and the request's disposable is registered
 * through addToCompositeDisposable.
 */
package com.cynoza.soulmates.app.you.account.password

import app.api.error.ApiError
import app.api.rx.model.CompletableApiResponse
import app.di.network.RequestError
import app.ui.helpers.InputValidator
import app.viewmodel.DisposableViewModel
import app.viewmodel.SingleLiveEvent
import com.cynoza.soulmates.api.model.request.ChangePasswordRequest
import com.cynoza.soulmates.api.model.response.error.Error
import com.cynoza.soulmates.app.you.account.password.PasswordChangeState.*

class ChangePasswordViewModel(
    private val repository: ChangePasswordRepository
) : DisposableViewModel() {

    // Receives, in order, every validation failure, then LOADING, then the final result of a
    // request.
    val state = SingleLiveEvent<PasswordChangeState>()
    private val validator = InputValidator()
    val responseHandler = repository.logger

    fun changePassword(oldPassword: String, newPassword: String, confirmationPassword: String) {
        var allFieldsValid = true

        if (validator.anyEmpty(oldPassword)) {
            postState(EMPTY_OLD_PASSWORD)
            allFieldsValid = false
        }

        if (validator.anyEmpty(newPassword)) {
            postState(EMPTY_NEW_PASSWORD)
            allFieldsValid = false
        }

        if (validator.anyEmpty(confirmationPassword)) {
            postState(EMPTY_CONFIRMATION_PASSWORD)
            allFieldsValid = false
        }

        // Comes after the per-field states. For example, an empty old password and an empty
        // confirmation post EMPTY_OLD_PASSWORD, then EMPTY_CONFIRMATION_PASSWORD, then
        // EMPTY_FIELDS.
        if (!allFieldsValid) {
            postState(EMPTY_FIELDS)
        }

        // The allFieldsValid guard lets only the first failing rule post, checked as too short,
        // too long, no digits, then mismatch. A digit-free new password that also differs from its
        // confirmation posts only NO_DIGITS_IN_PASSWORD.
        if (allFieldsValid && validator.isPasswordTooShort(newPassword)) {
            postState(TOO_SHORT_NEW_PASSWORD)
            allFieldsValid = false
        }

        if (allFieldsValid && validator.isPasswordTooLong(newPassword)) {
            postState(TOO_LONG_NEW_PASSWORD)
            allFieldsValid = false
        }

        if (allFieldsValid && !validator.hasDigits(newPassword)) {
            postState(NO_DIGITS_IN_PASSWORD)
            allFieldsValid = false
        }

        if (allFieldsValid && !validator.passwordsMatch(newPassword, confirmationPassword)) {
            postState(DIFFERENT_NEW_PASSWORDS)
            allFieldsValid = false
        }

        if (allFieldsValid) {
            requestPasswordChange(oldPassword, newPassword, confirmationPassword)
        }
    }

    private fun requestPasswordChange(
        oldPassword: String,
        newPassword: String,
        confirmationPassword: String
    ) {
        // Posted before the request starts, so the screen shows LOADING until handleResult
        // replaces it with the outcome.
        postState(LOADING)
        val request = ChangePasswordRequest(oldPassword, newPassword, confirmationPassword)
        repository.changePassword(request) { result -> this.handleResult(result) }.addToCompositeDisposable()
    }

    private fun postState(newState: PasswordChangeState) {
        state.value = newState
    }

    private fun handleResult(result: CompletableApiResponse) {
        val newState = when (result) {
            CompletableApiResponse.Complete -> SUCCESS
            is CompletableApiResponse.Failure -> mapFailureToState(result.error)
        }
        postState(newState)
    }

    private fun mapFailureToState(apiError: ApiError): PasswordChangeState {
        return when {
            // NoInternet maps to NO_INTERNET. A request error is classified by its first error only.
            // Anything else becomes UNKNOWN_ERROR.
            apiError == app.api.error.NoInternet -> NO_INTERNET
            // The errors list must not be empty, because first() throws NoSuchElementException on
            // an empty list.
            apiError is RequestError -> mapErrorToState(apiError.errors.first())
            else -> UNKNOWN_ERROR
        }
    }

    // The message checks run in order. Any other error, whatever its code, is reported as
    // WRONG_OLD_PASSWORD.
    private fun mapErrorToState(error: Error): PasswordChangeState {
        return when {
            isUsernameSimilarError(error) -> TOO_SIMILAR_TO_USERNAME
            isPasswordCharacterError(error) -> WRONG_CHARACTER
            else -> WRONG_OLD_PASSWORD
        }
    }

    // Needs both code 404 and this exact case-sensitive phrase somewhere in the message.
    private fun isUsernameSimilarError(error: Error): Boolean {
        return error.code == 404 && error.message.contains("username similar to password")
    }

    private fun isPasswordCharacterError(error: Error): Boolean {
        return error.code == 404 && error.message.contains("Your password cannot contain")
    }
}
