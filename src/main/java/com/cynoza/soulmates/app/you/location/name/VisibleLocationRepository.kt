/*
 * Wraps the two API calls behind the location-name screen: fetching the list of names for a
 * location id, and saving the chosen name to the profile. Each call runs on the io scheduler and
 * delivers on the main-thread scheduler. Each is subscribed immediately and returns its observer,
 * so the caller can dispose it. Results go to the handler objects that the view model supplies.
 */
package com.cynoza.soulmates.app.you.location.name

import androidx.lifecycle.ViewModel
import app.api.ApiRepository
import app.api.AuthorizedApi
import app.api.ResultHandler
import app.api.handle
import com.cynoza.soulmates.api.model.request.VisibleLocationRequest
import com.cynoza.soulmates.api.model.response.Response
import com.cynoza.soulmates.api.model.response.VisibleLocationResponse
import app.di.service.ProfileManager
import app.scheduling.SchedulerProvider
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver

class VisibleLocationRepository(
    private val apiClient: ApiRepository,
    private val schedulers: SchedulerProvider,
    private val accountManager: ProfileManager
) : ViewModel() {

    /**
     * The subscription starts here, not in the caller. The returned ListCallback is the disposable
     * for this request.
     */
    fun fetchLocations(locationId: String, callback: ResultHandler<List<String>>): DisposableSingleObserver<Response<VisibleLocationResponse>> {
        val observable = apiClient.getVisibleLocation(locationId)
                .observeOn(schedulers.mainThreadScheduler())
                .subscribeOn(schedulers.ioScheduler())

        val listCallback = ListCallback(callback)
        observable.subscribe(listCallback)
        return listCallback
    }

    fun updateLocationName(locationId: String, locationName: String, callback: AuthorizedApi): DisposableCompletableObserver {
        val request = VisibleLocationRequest(locationId, locationName)
        val completable = apiClient.updateProfile(request)
                .observeOn(schedulers.mainThreadScheduler())
                .subscribeOn(schedulers.ioScheduler())

        val observer = object : DisposableCompletableObserver() {

            override fun onComplete() {
                // Expects a loaded profile that has a location, because the !! operators throw
                // here if either is null. The cached profile is changed before resendProfile so
                // that the resent copy carries the new name, and the callback fires last.
                val profile = accountManager.profile!!
                profile.location!!.visibleLocation = locationName
                accountManager.resendProfile()
                // Success is reported through onSuccess, which UpdateCallback maps to
                // ViewState.SUCCESS.
                callback.onSuccess()
            }

            override fun onError(e: Throwable) {
                e.handle(callback)
            }

        }

        completable.subscribe(observer)
        return observer
    }


    /**
     * Unwraps result.locations from the response and passes it to the handler's onSuccess.
     * Failures go to the handle extension with the same handler.
     */
    private class ListCallback(private val callback: ResultHandler<List<String>>) : DisposableSingleObserver<Response<VisibleLocationResponse>>() {

        override fun onSuccess(t: Response<VisibleLocationResponse>) {
            onResponse(t)
        }

        fun onResponse(t: Response<VisibleLocationResponse>) {
            callback.onSuccess(t.result.locations)
        }

        override fun onError(e: Throwable) {
            e.handle(callback)
        }

    }
}
