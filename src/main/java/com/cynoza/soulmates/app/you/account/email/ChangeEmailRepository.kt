/*
 * Sends a change-email request and passes the outcome to a callback as a CompletableApiResponse.
 * It also exposes the tracker, which the view model shares.
 */
package com.cynoza.soulmates.app.you.account.email

import app.api.ApiRepository
import app.api.rx.ApiErrorHandler
import app.analytics.events.EmailChangeTracker
import app.scheduling.SchedulerProvider
import com.cynoza.soulmates.api.model.request.ChangeEmailRequest
import app.api.rx.completableToApiResponse
import app.api.rx.mapErrorToApiResponse
import io.reactivex.disposables.Disposable

class ChangeEmailRepository(private val apiClient: ApiRepository,
                            private val apiErrorMapper: ApiErrorHandler,
                            private val scheduler: SchedulerProvider,
                            val logger: EmailChangeTracker) {

    /**
     * The request runs on the io scheduler and its result arrives on the main thread. Errors go
     * through apiErrorMapper.toCompletableError into the response stream. The caller keeps the
     * returned Disposable so it can cancel the request.
     */
    fun changeEmail(changeEmailRequest: ChangeEmailRequest, callback: ApiResponseCallback): Disposable {
        return apiClient.changeEmail(changeEmailRequest).completableToApiResponse()
                .mapErrorToApiResponse(apiErrorMapper::toCompletableError)
                .subscribeOn(scheduler.ioScheduler())
                .observeOn(scheduler.mainThreadScheduler())
                .subscribe(callback)
    }
}
