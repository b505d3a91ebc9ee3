/*
 * Validates sign-up form input, then submits a registration request and turns the result into UI
 * signals. register runs every local check, collecting a string resource id for each failure and
 * setting status as it goes. Only when all checks pass does submitRegistration build a
 * RegisterRequest and hand it to the repository with a RegisterCallback. That inner callback
 * writes to the same errors and status events: success saves the session and credentials, API
 * errors map to field-specific messages, and IO or other failures set a status only. Analytics
 * calls on the repository's logger go through pendingRequest.
 */
package com.cynoza.soulmates.app.registration

import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.RegisterRequest
import com.cynoza.soulmates.api.model.response.LoginResponse
import com.cynoza.soulmates.api.model.response.error.Error
import com.cynoza.soulmates.app.registration.RegisterStatus.*
import com.cynoza.soulmates.app.registration.person.type.PersonType
import com.cynoza.soulmates.base.location.post.code.PostCodeResult
import app.api.ResultHandler
import app.ui.helpers.AddressFormatter
import app.ui.helpers.InputValidator
import app.viewmodel.DisposableViewModel
import app.viewmodel.SingleLiveEvent
import java.io.IOException
import java.util.Date
import retrofit2.Response

class RegisterViewModel(private val repository: RegistrationRepository)
    : DisposableViewModel() {

    /**
     * Resource ids of the messages to show, published as one whole list for each failed validation
     * or API-error response.
     */
    val errors = SingleLiveEvent<List<Int>>()
    val status = SingleLiveEvent<RegisterStatus>()

    private val validator = InputValidator()
    /**
     * The repository's logger, used for analytics events on cancel and after a successful
     * registration.
     */
    private val pendingRequest = repository.logger

    fun cancel() {
        pendingRequest.logSignUpNavigation()
    }

    private fun setStatus(newStatus: RegisterStatus) {
        status.value = newStatus
    }

    fun register(email: String, username: String, password: String,
                 personType: PersonType?, dateOfBirth: Date?, ageFrom: Int,
                 ageTo: Int, country: String, postCode: PostCodeResult?, sendConsent: Boolean,
                 agreeToReceiveUpdates: Boolean
    ) {
        // LOADING is set first, so a failed check below replaces it with that check's status,
        // while a passing form stays LOADING until the callback reports.
        status.value = LOADING

        // Checks do not stop at the first failure: every failing check adds its message, and
        // status ends on the last failing one. Example: a bad email and no consent give
        // [enter_valid_email_hyphen, consent_to_soulmates_using_your_personal_data] with status
        // NO_CONSENT.
        val errors = mutableListOf<Int>()
        var isValid = true

        if (!validator.isValidEmail(email)) {
            setStatus(WRONG_EMAIL)
            errors.add(R.string.enter_valid_email_hyphen)
            isValid = false
        }

        if (!validator.isUsernameLengthValid(username)) {
            setStatus(WRONG_USERNAME)
            errors.add(R.string.enter_valid_username)
            isValid = false
        }

        if (!validator.isPasswordLengthValid(password)) {
            setStatus(WRONG_PASSWORD)
            errors.add(R.string.enter_valid_password)
            isValid = false
        }

        // String.contains is case-sensitive here, and an empty username is contained in every
        // password, so an empty username always fails this check.
        if (password.contains(username)) {
            setStatus(WRONG_PASSWORD)
            errors.add(R.string.password_cannot_contain_username_hyphen)
            isValid = false
        }

        if (password.contains("@")) {
            setStatus(WRONG_PASSWORD)
            errors.add(R.string.password_cannot_contain_at)
            isValid = false
        }

        if (password.contains(" ")) {
            setStatus(WRONG_PASSWORD)
            errors.add(R.string.password_cannot_contain_whitespace)
            isValid = false
        }


        if (personType == null) {
            setStatus(EMPTY_PERSON_TYPE)
            errors.add(R.string.tell_who_you_are)
            isValid = false
        }

        if (dateOfBirth == null) {
            setStatus(EMPTY_DATE_OF_BIRTH)
            errors.add(R.string.tell_what_your_date_of_birth_is)
            isValid = false
        }

        // A post code result must both exist and report isValid; a null one fails the same way as
        // an invalid one.
        if (postCode == null || !postCode.isValid) {
            setStatus(WRONG_LOCATION)
            errors.add(R.string.tell_where_you_live)
            isValid = false
        }

        if (!sendConsent) {
            setStatus(NO_CONSENT)
            errors.add(R.string.consent_to_soulmates_using_your_personal_data)
            isValid = false
        }

        // The !! operators cannot throw here, because a null personType, dateOfBirth or postCode
        // has already set isValid to false.
        if (isValid) {
            submitRegistration(email, username, password, personType!!, ageFrom, ageTo,
                    dateOfBirth!!, country, postCode!!, agreeToReceiveUpdates)
        } else {
            this.errors.setValue(errors)
        }
    }

    private fun submitRegistration(email: String, username: String, password: String,
                                   personType: PersonType, ageFrom: Int, ageTo: Int,
                                   dateOfBirth: Date, country: String, postCode: PostCodeResult,
                                   agreeToReceiveUpdates: Boolean) {

        // Location is optional: without latLng the request carries a null location string, and
        // otherwise it carries AddressFormatter's text for the coordinates.
        val location = postCode.latLng

        val locationString = if (location == null) null
        else AddressFormatter.formatLatLng(location)

        // Gender and match gender are sent as their toString text, and the post code is sent by
        // its id.
        val request = RegisterRequest(email, username, password, personType.gender.toString(),
                personType.matchGender.toString(), ageFrom, ageTo, dateOfBirth, country,
                postCode.id, locationString, agreeToReceiveUpdates)
        addDisposable(repository.register(request,
                RegisterCallback(username, password)))
    }

    /**
     * Holds the submitted username and password so they can be stored beside the session id from
     * the login response.
     */
    inner class RegisterCallback(
            private val username: String,
            private val password: String
    ) : ResultHandler<LoginResponse> {

        /**
         * Credentials are saved before SUCCESS is announced, and the registration is logged only
         * after that.
         */
        override fun onSuccess(data: LoginResponse) {
            repository.saveCredentials(
                    data.sessionId,
                    username,
                    password
            )
            setStatus(SUCCESS)

            pendingRequest.logRegister()
        }

        override fun onApiErrors(errors: List<Error>) {
            val errMessages = mutableListOf<Int>()

            // Branch order matters. The two message-specific 403 checks must come before
            // isForbidden, which matches any 403; otherwise every 403 would be reported as an
            // inappropriate username. Example: code 403 with message "Username is too short"
            // (matched ignoring case) gives enter_valid_username. Codes outside the listed ones
            // set UNKNOWN_ERROR and add no message.
            for (error in errors) {
                when {
                    error.code == 405 -> addEmailTakenError(errMessages)

                    error.code == 411 -> addUsernameTakenError(errMessages)

                    isUsernameTooShort(error) -> addInvalidUsernameError(errMessages)

                    isUsernameSimilarToPassword(error) ->
                        addInvalidPasswordError(errMessages)

                    isForbidden(error) -> addInappropriateUsernameError(errMessages)

                    error.code == 404 -> addWeakPasswordError(errMessages)

                    error.code == 702 -> addInvalidCountryError(errMessages)

                    else -> setStatus(UNKNOWN_ERROR)
                }
            }

            // The list is published even when empty, for instance when every error had an unlisted
            // code.
            this@RegisterViewModel.errors.setValue(errMessages)
        }

        private fun isUsernameSimilarToPassword(error: Error) =
                error.code == 403 && error.message.contains(
                        "username similar to password", true)

        private fun isUsernameTooShort(error: Error) =
                error.code == 403 && error.message.contains(
                        "username is too short", true)

        private fun isForbidden(error: Error) = error.code == 403

        private fun addEmailTakenError(errMessages: MutableList<Int>) {
            setStatus(WRONG_EMAIL)
            errMessages.add(R.string.email_is_taken_hyphen)
        }

        private fun addInvalidPasswordError(errMessages: MutableList<Int>) {
            setStatus(WRONG_PASSWORD)
            errMessages.add(R.string.enter_valid_password)
        }

        private fun addWeakPasswordError(errMessages: MutableList<Int>) {
            setStatus(WRONG_PASSWORD)
            errMessages.add(R.string.enter_valid_password)
        }

        private fun addUsernameTakenError(errMessages: MutableList<Int>) {
            setStatus(WRONG_USERNAME)
            errMessages.add(R.string.username_is_taken_hyphen)
        }

        private fun addInvalidUsernameError(errMessages: MutableList<Int>) {
            setStatus(WRONG_USERNAME)
            errMessages.add(R.string.enter_valid_username)
        }

        private fun addInvalidCountryError(errMessages: MutableList<Int>) {
            setStatus(WRONG_LOCATION)
            errMessages.add(R.string.invalid_country)
        }

        private fun addInappropriateUsernameError(errMessages: MutableList<Int>) {
            setStatus(WRONG_USERNAME)
            errMessages.add(R.string.inappropriate_word_in_username)
        }

        /**
         * Transport and other failures only change status; the errors event is left untouched.
         */
        override fun onIoError(exception: IOException) {
            setStatus(NO_INTERNET)
        }

        override fun onResponseError(response: Response<*>) {
            setStatus(UNKNOWN_ERROR)
        }

        override fun onError(throwable: Throwable) {
            setStatus(UNKNOWN_ERROR)
        }
    }
}
