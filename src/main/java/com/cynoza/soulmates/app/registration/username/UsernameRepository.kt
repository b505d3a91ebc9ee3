/*
 * Checks a username in up to two requests. A check is made first. If the username is available,
 * alternativesFor skips the second call and yields an empty list. Otherwise it fetches
 * server-suggested alternatives. So callers read an empty list as "available" and a non-empty one
 * as "taken, try these". The work runs on io, results arrive on the main thread, and the observer
 * is returned as the Disposable.
 */
package com.cynoza.soulmates.app.registration.username

import app.api.ApiRepository
import app.api.ResultHandler
import app.scheduling.SchedulerProvider
import com.cynoza.soulmates.api.model.response.Response
import com.cynoza.soulmates.api.model.response.UsernameAlternativesResponse
import com.cynoza.soulmates.api.model.response.UsernameCheckResponse
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class UsernameRepository(
    private val apiClient: ApiRepository,
    private val schedulers: SchedulerProvider
) {

    fun checkUsername(username: String, callback: ResultHandler<List<String>>): Disposable {

        val single = apiClient.checkUsername(username)
            .flatMap { alternativesFor(it, username) }
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())

        val observer = UsernameAlternativesObserver(callback)
        // The observer is created separately and returned, rather than taking subscribeWith's
        // return value. This is equivalent, because subscribeWith returns the same instance.
        single.subscribeWith(observer)
        return observer
    }

    /**
     * Wraps the empty list in a Response, so both branches emit the same type for the observer.
     */
    private fun alternativesFor(
        response: Response<UsernameCheckResponse>,
        username: String
    ): Single<Response<UsernameAlternativesResponse>> =
        if (response.result.usernameAvailable) Single.just(
            Response(UsernameAlternativesResponse(emptyList()))
        )
        else apiClient.checkUsernameAlternatives(username)
}
