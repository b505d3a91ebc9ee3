/*
 * Enumerates the outcomes of a registration attempt, from validation failures to network errors
 * and success.
 */
package com.cynoza.soulmates.app.registration

enum class RegisterStatus {
    SUCCESS,
    LOADING,
    NO_INTERNET,
    UNKNOWN_ERROR,
    EMPTY_PERSON_TYPE,
    EMPTY_DATE_OF_BIRTH,
    WRONG_EMAIL,
    WRONG_USERNAME,
    WRONG_PASSWORD,
    WRONG_LOCATION,
    NO_CONSENT
}
