/*
 * Fetches one page of updates from ApiRepository on the SchedulerProvider passed to
 * ScheduledRepository. toSuccessResponse wraps the response, and mapErrorToApiResponse converts
 * errors through ApiErrorHandler. Both outcomes reach the caller through the single handleResult
 * callback. The logger field exposes the injected tracker.
 */
package com.cynoza.soulmates.app.updates

import app.api.rx.mapErrorToApiResponse
import app.api.model.Result
import app.api.rx.toSuccessResponse
import com.cynoza.soulmates.api.model.response.UpdatesResponse
import app.analytics.events.WhatsNewTracker
import app.paging.ScheduledRepository
import app.scheduling.SchedulerProvider
import app.api.ApiRepository
import app.api.rx.ApiErrorHandler
import io.reactivex.disposables.Disposable

class UpdatesRepository constructor(
    private val apiClient: ApiRepository,
    private val apiErrorMapper: ApiErrorHandler,
    schedulers: SchedulerProvider,
    val logger: WhatsNewTracker
) : ScheduledRepository(schedulers) {

    /**
     * The returned Disposable is the only way to cancel the request. Results that arrive before
     * disposal always invoke handleResult, even if the caller is gone.
     */
    fun fetchUpdates(page: Int, handleResult: (Result<UpdatesResponse>) -> (Unit)): Disposable {
        return apiClient.getUpdates(page).toSuccessResponse()
            .mapErrorToApiResponse { apiErrorMapper.toErrorResponse(it) }
            .subscribe(handleResult)
    }

}
