package com.cynoza.soulmates.app.you.account.delete

import com.maciejkozlowski.apihandler.response.CompletableApiResponse
import com.cynoza.soulmates.api.model.request.DeleteAccountRequest
import app.api.ApiRepository
import com.cynoza.soulmates.app.api.error.ApiErrorHandler
import app.di.service.ProfileManager
import app.scheduling.SchedulerProvider
import app.api.rx.a
import io.reactivex.disposables.Disposable

class DeleteAccountRepository(
    private val apiClient: ApiRepository,
    private val apiErrorMapper: ApiErrorHandler,
    private val accountManager: ProfileManager,
    private val scheduler: SchedulerProvider
) {
    fun deleteAccount(explanation: String, message: String?, callback: (CompletableApiResponse) -> Unit): Disposable {
        val request = DeleteAccountRequest(explanation, message)
        return apiClient
                .deleteAccount(request)
                .doOnComplete { clearAccountData() }
                .a()
                .onErrorReturn(apiErrorMapper::mapToCompletableApiResponse)
                .subscribeOn(scheduler.ioScheduler())
                .observeOn(scheduler.mainThreadScheduler())
                .subscribe(callback)
    }

    private fun clearAccountData() {
        accountManager.clear()
    }
}
