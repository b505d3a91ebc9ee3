/*
 * Runs the reset-password API call as a Completable that subscribes on the IO scheduler and
 * delivers results on the main thread. ResetObserver reports completion as onSuccess and passes
 * errors to handle, which routes them to the AuthorizedApi callback. The observer itself is
 * returned as the Disposable, so the caller can cancel the request.
 */
package com.cynoza.soulmates.app.resetpassword

import app.api.ApiRepository
import app.api.AuthorizedApi
import app.api.handle
import app.scheduling.SchedulerProvider
import com.cynoza.soulmates.api.model.request.ResetPasswordRequest
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver

class ResetPasswordRepository(
        private val apiClient: ApiRepository,
        private val schedulers: SchedulerProvider) {

    fun resetPassword(loginRequest: ResetPasswordRequest, callback: AuthorizedApi): Disposable {
        val observable = apiClient.resetPassword(loginRequest)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())

        val observer = ResetObserver(callback)
        // Subscribing here starts the request before the method returns.
        observable.subscribe(observer)
        return observer
    }

    class ResetObserver(private val callback: AuthorizedApi) : DisposableCompletableObserver() {

        override fun onComplete() {
            // Completion is reported as onSuccess, which the view model maps to SUCCESS.
            callback.onSuccess()
        }

        override fun onError(e: Throwable) {
            e.handle(callback)
        }
    }
}
