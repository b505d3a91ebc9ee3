/*
 * Fetches one page of matches from the API and reports it as a Result, with any error mapped to an
 * error response by ApiErrorHandler. Analytics calls from the matches screen are forwarded to
 * ExploreTracker. The ExploreEventListener overrides let shared list code log message and like
 * events tagged with a view name.
 */
package com.cynoza.soulmates.app.matches

import com.cynoza.soulmates.api.model.response.MatchingResult
import app.analytics.events.ExploreEventListener
import app.analytics.events.ExploreTracker
import app.paging.ScheduledRepository
import app.scheduling.SchedulerProvider
import app.api.ApiRepository
import app.api.rx.ApiErrorHandler
import app.api.rx.mapErrorToApiResponse
import app.api.model.Result
import app.api.rx.toSuccessResponse
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class MatchesRepository @Inject constructor(
    private val apiClient: ApiRepository,
    private val apiErrorMapper: ApiErrorHandler,
    schedulers: SchedulerProvider,
    private val logger: ExploreTracker
) : ScheduledRepository(schedulers), ExploreEventListener {

    /**
     * The call is subscribed at once, so the caller owns the returned Disposable. handleResult
     * gets either the response's matchingResult wrapped as success or the mapped error.
     */
    fun loadMatches(page: Int, handleResult: (Result<MatchingResult>) -> Unit): Disposable {
        return apiClient.getMatches(page)
            .map { it.result.matchingResult }
            .toSuccessResponse()
            .mapErrorToApiResponse { apiErrorMapper.toErrorResponse(it) }
            .subscribe(handleResult)
    }

    fun trackScreenView() = logger.logFindProfile()

    override fun trackEvent(view: String) =
        logger.logConversationExplore(view)

    override fun trackEventWithStatus(liked: Boolean, view: String) =
        logger.logLikeToggle(liked, view)

    fun trackScreenClose() = logger.logMatchesBanner()
}
