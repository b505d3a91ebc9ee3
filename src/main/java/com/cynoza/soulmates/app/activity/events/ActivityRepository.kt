/*
 * Fetches one page of activity of a given type from the API and hands the outcome to a callback as
 * a Result. The schedulers go to ScheduledRepository, and the logger is exposed publicly.
 */
package com.cynoza.soulmates.app.activity.events

import app.api.ApiRepository
import app.api.rx.ApiErrorHandler
import com.cynoza.soulmates.api.model.request.ActivityType
import com.cynoza.soulmates.api.model.response.activity.ActivityResult
import app.api.model.Result
import app.api.rx.mapErrorToApiResponse
import app.api.rx.toSuccessResponse
import app.analytics.events.ActivityEvents
import app.paging.ScheduledRepository
import app.scheduling.SchedulerProvider
import io.reactivex.disposables.Disposable

class ActivityRepository(private val apiClient: ApiRepository,
                         private val apiErrorMapper: ApiErrorHandler,
                         schedulers: SchedulerProvider,
                         val logger: ActivityEvents) : ScheduledRepository(schedulers) {
    fun fetchActivities(type: ActivityType, page: Int,
                        handleResult: (Result<ActivityResult>) -> Unit): Disposable {
        // Only the activityData part of each response is kept. toSuccessResponse wraps each value,
        // and errors pass through apiErrorMapper.toErrorResponse before handleResult receives
        // them.
        val observable = apiClient.getActivity(type, page).map { it.result.activityData }
        val disposable = observable.toSuccessResponse()
            .mapErrorToApiResponse { apiErrorMapper.toErrorResponse(it) }
            .subscribe(handleResult)
        // The caller owns this Disposable and must dispose of it to stop the request.
        return disposable
    }
}
