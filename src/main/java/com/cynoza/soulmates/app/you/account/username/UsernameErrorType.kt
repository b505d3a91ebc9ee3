/*
 * Kinds of username problem, from server replies or local length checks.
 */
package com.cynoza.soulmates.app.you.account.username

enum class UsernameErrorType {
    USERNAME_TAKEN,
    WRONG_CHARACTER,
    WRONG_WORDS,
    TOO_SHORT,
    TOO_LONG,
}
