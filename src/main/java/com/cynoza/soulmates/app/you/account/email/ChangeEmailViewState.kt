/*
 * Lists each outcome the change-email screen reacts to: input checks, loading and the server's
 * result.
 */
package com.cynoza.soulmates.app.you.account.email

enum class ChangeEmailViewState {
    SUCCESS,
    LOADING,
    NO_INTERNET,
    UNKNOWN_ERROR,
    DIFFERENT_NEW_EMAILS,
    WRONG_NEW_EMAIL,
    NEW_EMAIL_IS_TAKEN,
    EMPTY_FIELDS,
    EMPTY_NEW_EMAIL,
    EMPTY_CONFIRMATION_EMAIL
}
