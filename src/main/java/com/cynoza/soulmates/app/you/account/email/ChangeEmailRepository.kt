package com.cynoza.soulmates.app.you.account.email

import app.api.ApiRepository
import app.shared.core.api.errors.ApiErrorMapper
import app.analytics.events.EmailChangeTracker
import app.scheduling.SchedulerProvider
import com.cynoza.soulmates.api.model.request.ChangeEmailRequest
import app.api.rx.a
import io.reactivex.disposables.Disposable

class ChangeEmailRepository(private val apiClient: ApiRepository,
                            private val apiErrorMapper: ApiErrorMapper,
                            private val scheduler: SchedulerProvider,
                            val logger: EmailChangeTracker) {

    /**
     * The request runs on the IO scheduler and callback gets the mapped response on the main
     * thread. Disposing the result stops that delivery.
     */
    fun changeEmail(changeEmailRequest: ChangeEmailRequest, callback: ApiResponseCallback): Disposable {
        return apiClient.changeEmail(changeEmailRequest).a()
                .a(apiErrorMapper::mapToCompletableApiResponse)
                .subscribeOn(scheduler.ioScheduler())
                .observeOn(scheduler.mainThreadScheduler())
                .subscribe(callback)
    }
}
