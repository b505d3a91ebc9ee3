/*
 * Lists every outcome the password-change screen can show: progress and success, connection and
 * server errors, and each local input check that can fail.
 */
package com.cynoza.soulmates.app.you.account.password

enum class PasswordChangeState {
    SUCCESS,
    LOADING,
    NO_INTERNET,
    UNKNOWN_ERROR,
    WRONG_OLD_PASSWORD,
    DIFFERENT_NEW_PASSWORDS,
    WRONG_NEW_PASSWORD,
    EMPTY_FIELDS,
    EMPTY_OLD_PASSWORD,
    EMPTY_NEW_PASSWORD,
    EMPTY_CONFIRMATION_PASSWORD,
    TOO_SHORT_NEW_PASSWORD,
    TOO_LONG_NEW_PASSWORD,
    NO_DIGITS_IN_PASSWORD,
    TOO_SIMILAR_TO_USERNAME,
    WRONG_CHARACTER
}
