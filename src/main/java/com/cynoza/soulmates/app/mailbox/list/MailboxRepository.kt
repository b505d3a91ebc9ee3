/*
 * Loads one page of the mailbox from the API and passes the outcome to a callback as a Result, so
 * both successes and errors reach the caller as that one type.
 */
package com.cynoza.soulmates.app.mailbox.list

import app.api.rx.mapErrorToApiResponse
import app.api.model.Result
import app.api.rx.toSuccessResponse
import app.api.ApiRepository
import app.api.rx.ApiErrorHandler
import app.analytics.events.MessagesListTracker
import app.paging.ScheduledRepository
import app.scheduling.SchedulerProvider
import com.cynoza.soulmates.api.model.response.mailbox.MailboxResult
import io.reactivex.disposables.Disposable

class MailboxRepository(
    private val apiClient: ApiRepository,
    private val apiErrorMapper: ApiErrorHandler,
    schedulers: SchedulerProvider,
    val logger: MessagesListTracker
) : ScheduledRepository(schedulers) {

    /**
     * Unwraps each response to its mailboxResult and wraps it as a success; errors go through
     * apiErrorMapper instead. Either way handleResult receives a Result. The caller owns the
     * returned Disposable and disposes it to cancel the request.
     */
    fun fetchMailbox(page: Int, handleResult: (Result<MailboxResult>) -> Unit): Disposable {
        return apiClient.getMailbox(page)
            .map { it.result.mailboxResult }
            .toSuccessResponse()
            .mapErrorToApiResponse { apiErrorMapper.toErrorResponse(it) }
            .subscribe(handleResult)
    }
}
