/*
 * Holds the login form state and drives the login flow. Username and password are read from two
 * StringDelegate holders. attemptLogin and requestPasswordReset validate them and either emit an
 * error LoginViewState or proceed. A login emits LOADING and calls the repository. The callback
 * then turns the ApiResponse into SUCCESS, after which the credentials are saved, or into a
 * failure state. Subscriptions go into the inherited composite disposable.
 */
package com.cynoza.soulmates.app.login

import app.livedata.StringDelegate
import app.api.rx.model.ApiResponse
import com.cynoza.soulmates.api.model.request.LoginRequest
import com.cynoza.soulmates.api.model.response.error.Error
import app.di.network.RequestError
import app.viewmodel.DisposableViewModel
import app.viewmodel.SingleLiveEvent
import app.ui.helpers.InputValidator

class LoginViewModel(
    private val repository: LoginRepository
) : DisposableViewModel() {

    val viewState = SingleLiveEvent<LoginViewState>()
    val usernameState = StringDelegate()
    private val username by usernameState

    val passwordState = StringDelegate()
    private val password by passwordState

    private val validator = InputValidator()
    private val logger = repository.logger

    fun init() {
        logger.logSignIn()
    }

    fun attemptLogin() {
        // Branch order matters: allEmpty is checked first, so with both fields blank the state is
        // EMPTY_FIELDS, not EMPTY_USERNAME; with only the password blank it falls through to
        // EMPTY_PASSWORD.
        when {
            invalidCredentials(validator) -> viewState.value = LoginViewState.EMPTY_FIELDS
            usernameEmpty(validator) -> viewState.value = LoginViewState.EMPTY_USERNAME
            passwordEmpty(validator) -> viewState.value = LoginViewState.EMPTY_PASSWORD
            else -> login(username, password)
        }
    }

    fun requestPasswordReset() {
        when {
            usernameEmpty(validator) -> viewState.value = LoginViewState.EMPTY_USERNAME_OR_EMAIL
            else -> viewState.value = LoginViewState.RESET_PASSWORD
        }
    }

    private fun invalidCredentials(validator: InputValidator) = validator.allEmpty(username, password)
    private fun usernameEmpty(validator: InputValidator) = validator.anyEmpty(username)
    private fun passwordEmpty(validator: InputValidator) = validator.anyEmpty(password)

    private fun login(username: String, password: String) {
        viewState.value = LoginViewState.LOADING
        val loginRequest = LoginRequest(username, password)

        repository.login(loginRequest, loginCallback(username, password))
            .addToCompositeDisposable()
    }

    /**
     * username and password are captured when the request starts, so the values saved on success
     * are the ones that were sent, even if the fields change while the call runs.
     */
    private fun loginCallback(username: String, password: String): (ApiResponse<String>) -> Unit = { response ->
        when (response) {
            is ApiResponse.Success -> onLoginSucceeded(response.data, username, password)
            is ApiResponse.Failure -> onLoginFailed(response.error)
        }
    }

    private fun onLoginSucceeded(sessionId: String, username: String, password: String) {
        viewState.value = LoginViewState.SUCCESS

        repository.saveCredentials(sessionId, username, password)
    }

    private fun onLoginFailed(error: app.api.error.ApiError) {
        viewState.value =
            if (error == app.api.error.NoInternet) LoginViewState.NO_INTERNET
            else if (error is RequestError) error.errors.mapErrorCode()
            else LoginViewState.UNKNOWN_ERROR
    }

    /**
     * Only the first error's code is inspected: code 101 becomes WRONG_CREDENTIALS and any other
     * code becomes UNKNOWN_ERROR.
     */
    private fun List<Error>.mapErrorCode() = if (this[0].code == 101) {
        LoginViewState.WRONG_CREDENTIALS
    } else {
        LoginViewState.UNKNOWN_ERROR
    }
}
