/*
 * Wraps the gallery photo API so that each change (upload, delete, audience change, or replace as
 * delete then upload) is a Completable chained into a fresh gallery fetch. On success, the caller
 * gets the server's whole gallery list after the change, not just the changed item.
 * subscribeGallery runs that chain on the io scheduler and delivers on the main thread. It returns
 * the observer as the Disposable for cancelling. GalleryCallback hands the unwrapped list or the
 * failure to the ResultHandler, and savePhotos writes a list back to ProfileManager.
 */
package com.cynoza.soulmates.app.you.photos.gallery

import app.analytics.events.PhotoAnalyticsTracker
import app.api.ApiRepository
import app.api.ResultHandler
import app.api.handle
import app.di.service.ProfileManager
import app.scheduling.SchedulerProvider
import app.ui.helpers.PhotoPartFactory
import com.cynoza.soulmates.api.model.request.Audience
import com.cynoza.soulmates.api.model.request.AudienceType
import com.cynoza.soulmates.api.model.response.GalleryResponse
import com.cynoza.soulmates.api.model.response.Response
import com.cynoza.soulmates.api.model.response.image.Image
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import java.net.URI

class GalleryRepository(
        private val apiClient: ApiRepository,
        private val accountManager: ProfileManager,
        private val scheduler: SchedulerProvider,
        val logger: PhotoAnalyticsTracker
) {

    // Read once when the repository is created
    val photos: List<Image> = accountManager.photos!!

    fun savePhotos(photos: List<Image>) {
        accountManager.setPhotos(photos)
    }

    fun uploadPhoto(uri: URI, audienceType: AudienceType, callback: ResultHandler<List<Image>>): Disposable {
        // The multipart pieces are built here, before subscribing, so whatever createPhotoPart
        // does runs on the calling thread rather than on the io scheduler.
        val (part, body) = PhotoPartFactory.createPhotoPart(uri, audienceType)
        return subscribeGallery(apiClient.uploadGalleryPhoto(body, part), callback)
    }

    fun deletePhoto(photoId: String, callback: ResultHandler<List<Image>>): Disposable {
        return subscribeGallery(apiClient.deletePhoto(photoId), callback)
    }

    fun changeAudience(photoId: String, audience: Audience, callback: ResultHandler<List<Image>>): Disposable {
        return subscribeGallery(apiClient.changePhotoAudience(photoId, audience), callback)
    }

    fun replacePhoto(photoId: String, uri: URI, audience: AudienceType, callback: ResultHandler<List<Image>>): Disposable {
        val (part, body) = PhotoPartFactory.createPhotoPart(uri, audience)

        // The upload is subscribed only after the delete completes; if the delete fails the upload
        // never runs, while a failed upload leaves the photo already deleted on the server.
        return subscribeGallery(apiClient.deletePhoto(photoId)
                .andThen(apiClient.uploadGalleryPhoto(body, part)), callback)
    }

    /**
     * Shared tail of every gallery change: b1 is the change, and the returned Disposable is the
     * same object that receives the result.
     */
    private fun subscribeGallery(b1: Completable, callback: ResultHandler<List<Image>>): Disposable {
        val observer = GalleryCallback(callback)
        // subscribeOn puts both network calls on the io scheduler and observeOn puts the callbacks
        // on the main thread, so ResultHandler implementations may set LiveData values directly.
        b1.andThen(apiClient.getGalleries())
                .subscribeOn(scheduler.ioScheduler())
                .observeOn(scheduler.mainThreadScheduler())
                .subscribe(observer)

        // Disposing this cancels the pending chain, and after that no callback reaches the
        // ResultHandler.
        return observer
    }

    /**
     * Adapts RxJava's single-result observer to ResultHandler; e.handle decides which
     * ResultHandler error method a Throwable maps to.
     */
    private class GalleryCallback(private val callback: ResultHandler<List<Image>>) : DisposableSingleObserver<Response<GalleryResponse>>() {

        override fun onSuccess(response: Response<GalleryResponse>) {
            handleResponse(response)
        }

        override fun onError(e: Throwable) {
            e.handle(callback)
        }

        private fun handleResponse(response: Response<GalleryResponse>) {
            callback.onSuccess(response.result.gallery)
        }
    }
}
