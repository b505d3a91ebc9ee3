/*
 * Builds the registration view model factory from app-wide services. It creates Rx schedulers,
 * takes the sign-up tracker from analytics and wires both repositories into
 * RegisterViewModelFactory.
 */
package com.cynoza.soulmates.app.registration

import com.cynoza.soulmates.app.registration.username.UsernameRepository
import app.api.ApiRepository
import app.session.CredentialsProvider
import app.scheduling.RxSchedulers
import app.analytics.AnalyticsManager

class RegistrationControllerFactory {

    fun createRegistrationController(
        apiClient: ApiRepository,
        credentialsProvider: CredentialsProvider,
        statsManager: AnalyticsManager,
    ): RegisterViewModelFactory {

        // This one RxSchedulers instance is shared by the registration and username repositories.
        val schedulers = RxSchedulers()
        val signUpTracker = statsManager.getSignUpTracker()
        val registrationRepository = RegistrationRepository(apiClient, schedulers, credentialsProvider, signUpTracker)
        val usernameRepository = UsernameRepository(apiClient, schedulers)

        return RegisterViewModelFactory(
            registrationRepository,
            usernameRepository,
        )
    }
}
