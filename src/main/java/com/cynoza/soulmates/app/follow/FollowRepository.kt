/*
 * Sends follow and unfollow requests as Completables, running the work on the IO scheduler and
 * delivering the outcome on the main thread. Success and every failure go to the given
 * `AuthorizedApi` callback. Each call returns a Disposable, so the caller can cancel a request
 * still in flight.
 */
package com.cynoza.soulmates.app.follow

import app.api.ApiRepository
import app.api.AuthorizedApi
import app.api.handle
import app.scheduling.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver

class FollowRepository(private val apiClient: ApiRepository, private val schedulers: SchedulerProvider) {

    fun follow(profileId: String, callback: AuthorizedApi) =
        execute(apiClient.likeProfile(profileId), callback)
    fun unfollow(profileId: String, callback: AuthorizedApi) =
        execute(apiClient.unlikeProfile(profileId), callback)

    /**
     * The returned subscriber is the same observer that was subscribed, so disposing it stops the
     * request and any later callback.
     */
    private fun execute(completable: Completable, callback: AuthorizedApi): Disposable {
        val subscriber = FollowSubscriber(callback)
        completable
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())
            .subscribeWith(subscriber)
        return subscriber
    }

    class FollowSubscriber(private val callback: AuthorizedApi)
        : DisposableCompletableObserver() {

        override fun onComplete() = callback.onSuccess()

        /**
         * Failures are passed to `handle` together with the callback, so the error is routed there
         * and not thrown.
         */
        override fun onError(e: Throwable) = e.handle(callback)
    }
}
