/*
 * Runs profile searches through the API client, shapes the responses for callers and forwards
 * explore analytics events to the explore tracker. searchWithResult maps each response to its
 * SearchResult and delivers either a success or an error Result to the caller's lambda.
 * searchCount subscribes on the IO scheduler, observes on the main thread and hands only the total
 * count to a ResultHandler. Both return a Disposable that the caller disposes to stop delivery.
 */
package com.cynoza.soulmates.app.search.paging

import app.api.rx.mapErrorToApiResponse
import app.api.model.Result
import app.api.rx.toSuccessResponse
import app.api.ApiRepository
import app.api.ResultHandler
import app.api.handle
import app.api.rx.ApiErrorHandler
import app.analytics.events.ExploreEventListener
import app.analytics.events.ExploreTracker
import app.analytics.events.FindOptionsTracker
import app.paging.ScheduledRepository
import app.scheduling.SchedulerProvider
import com.cynoza.soulmates.api.model.request.ProfileOptionsRequest
import com.cynoza.soulmates.api.model.response.Response
import com.cynoza.soulmates.api.model.response.SearchResponse
import com.cynoza.soulmates.api.model.response.SearchResult
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableSingleObserver

class SearchRepository(
    private val apiClient: ApiRepository,
    private val apiErrorMapper: ApiErrorHandler,
    private val schedulers: SchedulerProvider,
    val filterLogger: FindOptionsTracker,
    private val exploreLogger: ExploreTracker
) : ScheduledRepository(schedulers), ExploreEventListener {

    /**
     * This chain applies no subscribeOn or observeOn of its own. Failures reach handleResult as an
     * error Result rather than through an onError callback.
     */
    fun searchWithResult(
        options: ProfileOptionsRequest,
        handleResult: (Result<SearchResult>) -> Unit
    ): Disposable {
        return apiClient.searchProfiles(options)
            .map(SearchResultMapper)
            .toSuccessResponse()
            .mapErrorToApiResponse(apiErrorMapper::toErrorResponse)
            .subscribe(handleResult)
    }

    fun searchCount(
        options: ProfileOptionsRequest, callback: ResultHandler<in Int>
    ): Disposable {
        // The observer itself is returned as the Disposable, so disposing it cancels the request
        // and stops the callback.
        val observer = SearchCountObserver(callback)

        apiClient.searchProfiles(options)
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())
            .subscribe(observer)

        return observer
    }

    override fun trackEvent(view: String) {
        exploreLogger.logConversationExplore(view)
    }

    override fun trackEventWithStatus(flag: Boolean, view: String) {
        exploreLogger.logLikeToggle(flag, view)
    }

    fun logExploreEvent() {
        exploreLogger.logFindProfile()
    }

    /**
     * A stateless singleton used as an Rx Function, so one instance serves every search.
     */
    private object SearchResultMapper : Function<Response<SearchResponse>, SearchResult> {
        override fun apply(response: Response<SearchResponse>): SearchResult {
            return extractSearchResult(response)
        }

        private fun extractSearchResult(response: Response<SearchResponse>): SearchResult {
            return response.result.searchResult
        }
    }

    /**
     * Only searchResult.total is reported on success. Any failure goes through the handle
     * extension to the same callback.
     */
    private class SearchCountObserver(private val callback: ResultHandler<in Int>) :
        DisposableSingleObserver<Response<SearchResponse>>() {
        override fun onSuccess(response: Response<SearchResponse>) {
            handleResponse(response)
        }

        override fun onError(error: Throwable) {
            error.handle(callback)
        }

        private fun handleResponse(response: Response<SearchResponse>) {
            callback.onSuccess(response.result.searchResult.total)
        }
    }
}
