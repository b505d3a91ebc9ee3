/*
 * Changes the password on the server, then logs in again with the new password and stores the new
 * session and credentials. changePassword chains both calls and maps any error to an API response.
 * The work runs on the I/O scheduler, and the single result reaches the callback on the main
 * thread. The caller owns the returned Disposable and can dispose it to drop the result.
 */
package com.cynoza.soulmates.app.you.account.password

import app.api.ApiRepository
import app.api.rx.ApiErrorHandler
import app.di.service.ProfileManager
import app.analytics.events.PasswordChangeTracker
import app.scheduling.SchedulerProvider
import app.session.CredentialsProvider
import com.cynoza.soulmates.api.model.request.ChangePasswordRequest
import com.cynoza.soulmates.api.model.request.LoginRequest
import com.cynoza.soulmates.api.model.response.LoginResponse
import com.cynoza.soulmates.api.model.response.Response
import app.api.rx.mapErrorToApiResponse
import app.api.rx.toCompletableResponse

class ChangePasswordRepository
constructor(private val apiClient: ApiRepository,
            private val apiErrorMapper: ApiErrorHandler,
            private val accountManager: ProfileManager,
            private val credentialsProvider: CredentialsProvider,
            private val scheduler: SchedulerProvider,
            val logger: PasswordChangeTracker) {

    // This is read once on first use and then cached. It throws if no profile is loaded at that
    // moment.
    private val username by lazy { accountManager.profile!!.username }

    fun changePassword(request: ChangePasswordRequest, callback: (app.api.rx.model.CompletableApiResponse) -> Unit): io.reactivex.disposables.Disposable {
        val loginRequest = LoginRequest(username, request.newPassword)

        // Log in again with the new password and store the new session
        val changePasswordCompletable = apiClient.changePassword(request)
                .andThen(apiClient.login(loginRequest))
                .doOnSuccess(io.reactivex.functions.Consumer<Response<LoginResponse>> { success -> saveCredentials(success.result.sessionId, request.newPassword) })

        // Because of observeOn, the callback runs on the main thread, while the calls and
        // saveCredentials run on the I/O scheduler.
        return changePasswordCompletable.toCompletableResponse().mapErrorToApiResponse { apiErrorMapper.toCompletableError(it) }
                .subscribeOn(scheduler.ioScheduler())
                .observeOn(scheduler.mainThreadScheduler())
                .subscribe(callback)
    }

    // The session id from the fresh login is stored with the username and the new password.
    private fun saveCredentials(sessionId: String, newPassword: String) {
        credentialsProvider.saveCredentials(sessionId, username, newPassword)
    }
}
