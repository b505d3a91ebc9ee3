/*
 * Fetches location predictions for a country and query from the API and turns them into
 * PostCodeResult lists, either all of them or only postcodes. Each search runs on the IO scheduler
 * and delivers on the main thread. The outcome goes to a ResultHandler through an observer, which
 * is also returned so the caller can dispose it.
 */
package com.cynoza.soulmates.base.location.post.code

import app.api.ApiRepository
import app.api.ResultHandler
import app.api.handle
import app.scheduling.SchedulerProvider
import com.cynoza.soulmates.api.model.response.location.LocationResponse
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class PostCodeLocationRepository(
        private val apiClient: ApiRepository,
        private val schedulers: SchedulerProvider) {

    fun searchLocations(country: String, query: String,
                        callback: ResultHandler<in List<PostCodeResult>>): DisposableSingleObserver<List<PostCodeResult>> {
        return apiClient.getLocations(country, query)
                .map(this::getLocationList)
                .subscribeCallback(callback)
    }

    /**
     * This is the same request as searchLocations; only the mapping differs.
     */
    fun searchPostCodes(country: String, query: String,
                        callback: ResultHandler<in List<PostCodeResult>>): DisposableSingleObserver<List<PostCodeResult>> {
        return apiClient.getLocations(country, query)
                .map(this::getPostCodeList)
                .subscribeCallback(callback)
    }

    private fun getLocationList(response: LocationResponse): List<PostCodeResult> {
        // No coordinates come from this response, so a result is valid only if its placeId is
        // non-empty.
        return response.predictions.map { PostCodeResult(it.placeId, it.description, null) }
    }

    // Keeps only the predictions that are postal codes
    private fun getPostCodeList(response: LocationResponse): List<PostCodeResult> {
        return response.predictions
                .filter { it.types.contains("postal_code") }
                .map { PostCodeResult(it.placeId, it.description, null) }
    }

    private fun Single<List<PostCodeResult>>.subscribeCallback(
            callback: ResultHandler<in List<PostCodeResult>>): PostCodeLocationObserver {

        // subscribeOn moves the network call off the main thread, and observeOn makes the callback
        // run on the main thread.
        val single = subscribeOn(schedulers.ioScheduler()).observeOn(schedulers.mainThreadScheduler())
        val observer = PostCodeLocationObserver(callback)
        single.subscribe(observer)
        return observer
    }

    private class PostCodeLocationObserver(private val callback: ResultHandler<in List<PostCodeResult>>) : DisposableSingleObserver<List<PostCodeResult>>() {
        override fun onSuccess(t: List<PostCodeResult>) {
            callback.onSuccess(t)
        }

        override fun onError(e: Throwable) {
            // Failures go through handle to the same callback instead of onSuccess.
            e.handle(callback)
        }
    }
}
