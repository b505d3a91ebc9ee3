/*
 * Outcomes the view model emits and the dialog renders for a reset request.
 */
package com.cynoza.soulmates.app.resetpassword

enum class ResetState {
    SUCCESS,
    LOADING,
    NO_INTERNET,
    UNKNOWN_ERROR,
    MEMBER_NOT_FOUND,
}
