/*
 * Wraps the profile photo API in the same way: an upload or delete Completable is chained into a
 * fetch of profile photos. The chain runs on the io scheduler and delivers the fetched
 * ProfilePhoto to a ResultHandler on the main thread. The URL and moderation flag are read from
 * ProfileManager on every call, so they show whatever saveProfilePhoto stored last.
 */
package com.cynoza.soulmates.app.you.photos.profile

import app.analytics.events.PhotoAnalyticsTracker
import app.api.ApiRepository
import app.api.ResultHandler
import app.api.handle
import app.di.service.ProfileManager
import app.scheduling.SchedulerProvider
import app.ui.helpers.PhotoPartFactory
import com.cynoza.soulmates.api.model.response.Response
import com.cynoza.soulmates.api.model.response.image.ProfilePhoto
import com.cynoza.soulmates.api.model.response.image.ProfilePhotoResult
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import java.net.URI

class ProfileRepository(
        private val apiClient: ApiRepository,
        private val accountManager: ProfileManager,
        private val scheduler: SchedulerProvider,
        val logger: PhotoAnalyticsTracker
) {

    private fun currentPhoto(): ProfilePhoto {
        // The !! throws a NullPointerException when ProfileManager holds no profile photo, and
        // both public getters go through here.
        return accountManager.profilePhoto!!
    }

    fun getPhotoUrl(): String? {
        return currentPhoto().profilePhotoUrl
    }

    fun isWaitingForModeration(): Boolean {
        return currentPhoto().waitingForModeration
    }

    fun saveProfilePhoto(profilePhoto: ProfilePhoto) {
        accountManager.setProfilePhoto(profilePhoto)
    }

    fun uploadProfilePhoto(uri: URI, callback: ResultHandler<ProfilePhoto>): Disposable {
        // Uses the createPhotoPart overload without an audience, since a profile photo has no
        // audience setting.
        val (part, body) = PhotoPartFactory.createPhotoPart(uri)
        return subscribeProfile(apiClient.uploadProfilePhoto(body, part), callback)
    }

    fun deleteProfilePhoto(callback: ResultHandler<ProfilePhoto>): Disposable {
        return subscribeProfile(apiClient.deleteProfilePhoto(), callback)
    }

    private fun subscribeProfile(change: Completable, callback: ResultHandler<ProfilePhoto>): Disposable {
        val observer = ProfileCallback(callback)
        // The fetch is subscribed only after the change completes; a failed change skips the fetch
        // and goes straight to onError.
        change.andThen(apiClient.getProfilePhotos())
                .subscribeOn(scheduler.ioScheduler())
                .observeOn(scheduler.mainThreadScheduler())
                .subscribe(observer)
        // The observer doubles as the subscription, so disposing it cancels the request and
        // silences the callback.
        return observer
    }

    /**
     * Forwards the fetched profilePhoto on success and lets e.handle route any Throwable to the
     * matching ResultHandler method.
     */
    private class ProfileCallback(private val callback: ResultHandler<ProfilePhoto>) : DisposableSingleObserver<Response<ProfilePhotoResult>>() {

        override fun onSuccess(response: Response<ProfilePhotoResult>) {
            handleResponse(response)
        }

        override fun onError(e: Throwable) {
            e.handle(callback)
        }

        private fun handleResponse(response: Response<ProfilePhotoResult>) {
            callback.onSuccess(response.result.profilePhoto)
        }
    }
}
