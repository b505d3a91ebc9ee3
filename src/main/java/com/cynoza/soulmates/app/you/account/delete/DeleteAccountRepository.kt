/*
 * Sends a delete-account request off the main thread and hands the outcome to a callback on the
 * main thread as a CompletableApiResponse, clearing local profile data only after the server
 * completes.
 */
package com.cynoza.soulmates.app.you.account.delete

import app.api.rx.model.CompletableApiResponse
import com.cynoza.soulmates.api.model.request.DeleteAccountRequest
import app.api.ApiRepository
import app.api.rx.ApiErrorHandler
import app.di.service.ProfileManager
import app.scheduling.SchedulerProvider
import app.api.rx.completableToApiResponse
import io.reactivex.disposables.Disposable

class DeleteAccountRepository(
    private val apiClient: ApiRepository,
    private val apiErrorMapper: ApiErrorHandler,
    private val accountManager: ProfileManager,
    private val scheduler: SchedulerProvider
) {
    fun deleteAccount(explanation: String, message: String?, callback: (CompletableApiResponse) -> Unit): Disposable {
        val request = DeleteAccountRequest(explanation, message)
        // Errors become a failure value instead of an error signal, so the callback receives both
        // outcomes, and a failed call never clears local data.
        return apiClient
                .deleteAccount(request)
                .doOnComplete { clearAccountData() }
                .completableToApiResponse()
                .onErrorReturn(apiErrorMapper::toCompletableError)
                .subscribeOn(scheduler.ioScheduler())
                .observeOn(scheduler.mainThreadScheduler())
                .subscribe(callback)
    }

    private fun clearAccountData() {
        accountManager.clear()
    }
}
