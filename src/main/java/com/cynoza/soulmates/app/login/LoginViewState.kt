/*
 * States LoginViewModel emits and LoginActivity renders, covering progress, validation and server
 * errors.
 */
package com.cynoza.soulmates.app.login

enum class LoginViewState {
    SUCCESS, LOADING,
    NO_INTERNET, WRONG_CREDENTIALS, UNKNOWN_ERROR,
    EMPTY_FIELDS, EMPTY_USERNAME, EMPTY_PASSWORD, EMPTY_USERNAME_OR_EMAIL, RESET_PASSWORD
}
