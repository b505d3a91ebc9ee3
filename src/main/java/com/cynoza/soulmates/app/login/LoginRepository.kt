/*
 * Performs the login network call and stores the resulting credentials. login reduces the API
 * response to its session id and wraps success, or the error mapped by apiErrorMapper, in an
 * ApiResponse. It runs the request on the IO scheduler and delivers the result on the main thread
 * to the caller's callback. The caller owns the returned Disposable. saveCredentials is a separate
 * step the caller runs after a success.
 */
package com.cynoza.soulmates.app.login

import app.api.rx.model.ApiResponse
import com.cynoza.soulmates.api.model.request.LoginRequest
import com.cynoza.soulmates.api.model.response.LoginResponse
import com.cynoza.soulmates.api.model.response.Response
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import app.api.ApiRepository
import app.api.rx.ApiErrorHandler
import app.api.rx.mapErrorToApiResponse
import app.api.rx.toSuccessResponse
import app.analytics.events.SignInTracker
import app.scheduling.SchedulerProvider
import app.session.CredentialsProvider

class LoginRepository(
    private val apiClient: ApiRepository,
    private val apiErrorMapper: ApiErrorHandler,
    private val schedulers: SchedulerProvider,
    private val credentialsProvider: CredentialsProvider,
    val logger: SignInTracker
)
{

    fun login(
        loginRequest: LoginRequest,
        handleResult: (ApiResponse<String>) -> Unit
    ): Disposable {

        return apiClient.login(loginRequest)
                    .map(SessionIdMapper)
                    .toSuccessResponse()
                    .mapErrorToApiResponse { apiErrorMapper.toErrorResponse(it) }
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())
            .subscribe(HandleResultConsumer(handleResult))
    }

    fun saveCredentials(
        sessionId: String,
        username: String,
        password: String
    ) {

        credentialsProvider.saveCredentials(sessionId, username, password)
    }

    /**
     * Keeps only the session id from the login payload; every other field of LoginResponse is
     * dropped before the callback sees it.
     */
    private object SessionIdMapper : Function<Response<LoginResponse>, String> {
        override fun apply(response: Response<LoginResponse>) = response.result.sessionId
    }
}
