/*
 * Validates the new and confirmation emails and publishes each outcome as a ChangeEmailViewState
 * event. Only input that passes every check is submitted through the repository. The response
 * callback then reports either success or a mapped error. Subscriptions are kept with
 * addDisposable, so DisposableViewModel can manage their lifetime.
 */
package com.cynoza.soulmates.app.you.account.email

import androidx.lifecycle.MutableLiveData
import app.di.network.RequestError
import app.analytics.events.EmailChangeTracker
import app.ui.helpers.InputValidator
import app.viewmodel.DisposableViewModel
import app.viewmodel.SingleLiveEvent
import app.api.rx.model.CompletableApiResponse
import com.cynoza.soulmates.api.model.request.ChangeEmailRequest
import app.api.error.ApiError
import app.api.error.NoInternet

class ChangeEmailViewModel(private val repository: ChangeEmailRepository) : DisposableViewModel() {

    val state: SingleLiveEvent<ChangeEmailViewState> = SingleLiveEvent()
    /**
     * Holds the last address the server accepted, which the activity observes to refresh its
     * fields.
     */
    val successEmail = MutableLiveData<String>()
    val logger: EmailChangeTracker = repository.logger

    private val validator = InputValidator()

    /**
     * Checks run in order, and each failure overwrites state. Example: if both fields are empty,
     * state becomes EMPTY_NEW_EMAIL, then EMPTY_CONFIRMATION_EMAIL, then EMPTY_FIELDS, and nothing
     * is sent. The format check looks only at newEmail, and it and the match check run only while
     * every earlier check has passed.
     */
    fun validateAndChange(newEmail: String, confirmationEmail: String) {
        var isValid = true
        if (validator.anyEmpty(newEmail)) {
            state.value = ChangeEmailViewState.EMPTY_NEW_EMAIL
            isValid = false
        }
        if (validator.anyEmpty(confirmationEmail)) {
            state.value = ChangeEmailViewState.EMPTY_CONFIRMATION_EMAIL
            isValid = false
        }
        if (!isValid) state.value = ChangeEmailViewState.EMPTY_FIELDS
        if (isValid && !validator.isValidEmail(newEmail)) {
            state.value = ChangeEmailViewState.WRONG_NEW_EMAIL
            isValid = false
        }
        if (isValid && !validator.passwordsMatch(newEmail, confirmationEmail)) {
            state.value = ChangeEmailViewState.DIFFERENT_NEW_EMAILS
            isValid = false
        }
        if (isValid) {
            submitChange(newEmail, confirmationEmail)
        }
    }

    private fun submitChange(newEmail: String, confirmationEmail: String) {
        // LOADING is published first, so the activity disables the save button before the request
        // starts.
        state.value = ChangeEmailViewState.LOADING
        val changeEmailRequest = ChangeEmailRequest(newEmail, confirmationEmail)
        addDisposable(repository.changeEmail(changeEmailRequest, createResponseHandler(newEmail)))
    }

    private fun emitSuccess(newEmail: String) {
        // successEmail is set before SUCCESS, so the old-email field updates before the success
        // snackbar appears.
        successEmail.value = newEmail
        state.value = ChangeEmailViewState.SUCCESS
    }

    private fun showError(apiError: ApiError) {
        // Every RequestError maps to NEW_EMAIL_IS_TAKEN. Any error other than NoInternet or a
        // RequestError maps to UNKNOWN_ERROR.
        state.value = when (apiError) {
            NoInternet -> ChangeEmailViewState.NO_INTERNET
            is RequestError -> ChangeEmailViewState.NEW_EMAIL_IS_TAKEN
            else -> ChangeEmailViewState.UNKNOWN_ERROR
        }
    }

    /**
     * The returned lambda captures newEmail, so it can report that address once the request
     * completes.
     */
    private fun createResponseHandler(newEmail: String): ApiResponseCallback {
        return { apiResponse ->
            when (apiResponse) {
                CompletableApiResponse.Complete -> emitSuccess(newEmail)
                is CompletableApiResponse.Failure -> showError(apiResponse.error)
            }
        }
    }
}

typealias ApiResponseCallback = (CompletableApiResponse) -> Unit
