/*
 * Fetches the user's account from the API and hands it to a callback as an ApiResponse, with
 * failures routed through apiErrorMapper.toErrorResponse. The request runs on the io scheduler and
 * the callback on the main-thread scheduler. The caller owns the returned Disposable and must
 * dispose it to drop a pending result. logger is internal so the view model can reuse it.
 */
package com.cynoza.soulmates.app.you.account

import app.api.rx.model.ApiResponse
import com.cynoza.soulmates.api.model.response.account.Account
import app.analytics.events.AccountSettingsTracker
import app.api.ApiRepository
import app.api.rx.mapErrorToApiResponse
import app.api.rx.toSuccessResponse
import app.api.rx.ApiErrorHandler
import app.scheduling.SchedulerProvider
import io.reactivex.disposables.Disposable

class AccountRepository(
        private val apiClient: ApiRepository,
        private val apiErrorMapper: ApiErrorHandler,
        private val scheduler: SchedulerProvider,
        internal val logger: AccountSettingsTracker) {

    fun loadAccount(callback: (ApiResponse<Account>) -> Unit): Disposable {
        return apiClient.getAccount()
                .map { it.result.account }
                .toSuccessResponse()
                .mapErrorToApiResponse { t -> apiErrorMapper.toErrorResponse(t) }
                .subscribeOn(scheduler.ioScheduler())
                .observeOn(scheduler.mainThreadScheduler())
                .subscribe(callback)
    }

}
