/*
 * Fetches recently joined pages from the API and routes analytics calls to the tracker. fetchPage
 * turns the API call into a Result through the success and error mapping helpers, then subscribes
 * with a ResultConsumer so the caller's callback receives that Result.
 */
package com.cynoza.soulmates.app.recentlyjoined

import app.api.rx.mapErrorToApiResponse
import app.api.model.Result
import app.api.rx.toSuccessResponse
import com.cynoza.soulmates.api.model.response.RecentlyJoinedResult
import app.analytics.events.ExploreEventListener
import app.analytics.events.ExploreTracker
import app.paging.ScheduledRepository
import app.scheduling.SchedulerProvider
import app.api.ApiRepository
import app.api.rx.ApiErrorHandler
import io.reactivex.disposables.Disposable

class RecentlyJoinedRepository(
    private val apiClient: ApiRepository,
    private val apiErrorMapper: ApiErrorHandler,
    schedulers: SchedulerProvider,
    private val logger: ExploreTracker
) : ScheduledRepository(schedulers), ExploreEventListener {

    /**
     * The request starts on subscribe; returning the Disposable lets the caller cancel it.
     */
    fun fetchPage(page: Int, handleResult: (Result<RecentlyJoinedResult>) -> Unit): Disposable {
        return apiClient
            .getRecentlyJoined(page)
            .toSuccessResponse()
            .mapErrorToApiResponse { apiErrorMapper.toErrorResponse(it) }
            .subscribe(ResultConsumer(handleResult))
    }

    fun trackScreenView() {
        logger.logFindProfile()
    }

    override fun trackEvent(view: String) {
        logger.logConversationExplore(view)
    }

    /**
     * The Boolean named refreshing is passed to the like toggle log unchanged.
     */
    override fun trackEventWithStatus(refreshing: Boolean, view: String) {
        logger.logLikeToggle(refreshing, view)
    }

    fun trackScreenClose() {
        logger.logMatchesBanner()
    }

}
