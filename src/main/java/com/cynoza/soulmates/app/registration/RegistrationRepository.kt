package com.cynoza.soulmates.app.registration

import com.cynoza.soulmates.api.model.request.RegisterRequest
import com.cynoza.soulmates.api.model.response.LoginResponse
import app.api.ApiRepository
import app.api.ResultHandler
import app.session.CredentialsProvider
import app.scheduling.SchedulerProvider
import app.analytics.events.SignUpTracker
import io.reactivex.disposables.Disposable

/**
 * logger is the only public property, so holders of the repository can use the sign-up tracker
 * directly.
 */
class RegistrationRepository(
    private val apiClient: ApiRepository,
    private val schedulers: SchedulerProvider,
    private val credentialsProvider: CredentialsProvider,
    val logger: SignUpTracker,
) {

    // Runs the request on the I/O scheduler, delivers the result on the main thread
    // and returns the subscribed observer so the caller can dispose it.
    fun register(request: RegisterRequest, callback: ResultHandler<in LoginResponse>): Disposable =
        apiClient.register(request)
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())
            .subscribeWith(RegisterCallback(callback))

    /**
     * Stores the session id with the username and password in one call.
     */
    fun saveCredentials(sessionId: String, username: String, password: String) =
        credentialsProvider.saveCredentials(sessionId, username, password)
}
