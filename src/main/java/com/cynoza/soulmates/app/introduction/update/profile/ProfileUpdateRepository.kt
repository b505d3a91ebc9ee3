/*
 * Sends a profile update to the API, running the call on the IO scheduler and delivering its
 * outcome on the main thread to an AuthorizedApi callback.
 */
package com.cynoza.soulmates.app.introduction.update.profile

import app.analytics.events.OnboardingTracker
import app.api.ApiRepository
import app.scheduling.SchedulerProvider
import com.cynoza.soulmates.api.model.request.ProfileRequest
import app.api.AuthorizedApi
import io.reactivex.disposables.Disposable

class ProfileUpdateRepository(
    private val apiClient: ApiRepository,
    private val scheduler: SchedulerProvider,
    val logger: OnboardingTracker
) {

    fun updateProfile(profileRequest: ProfileRequest, callback: AuthorizedApi): Disposable {
        val updateCall = apiClient.updateProfile(profileRequest)
            .subscribeOn(scheduler.ioScheduler())
            .observeOn(scheduler.mainThreadScheduler())

        val observer = UpdateObserver(callback)
        // Subscribing starts the request immediately; the returned observer is the handle the
        // caller disposes to stop further callbacks.
        updateCall.subscribe(observer)
        return observer
    }
}
