/*
 * Drives the gallery screen: each operation posts Loading to its own LiveData, then calls
 * GalleryRepository with a GalleryObserver bound to that same LiveData, which posts the final
 * state. On success the observer writes the new list to the repository cache and to photos, so
 * data-bound views and later canAddPhoto checks see it. Keeping one LiveData per operation lets
 * the UI tell which action finished or failed.
 */
package com.cynoza.soulmates.app.you.photos.gallery

import android.net.Uri
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.ResultHandler
import app.viewmodel.DisposableViewModel
import com.cynoza.soulmates.api.model.request.Audience
import com.cynoza.soulmates.api.model.request.AudienceType
import com.cynoza.soulmates.api.model.response.error.Error
import com.cynoza.soulmates.api.model.response.image.Image
import java.io.IOException
import java.net.URI

class GalleryViewModel(
        private val repository: GalleryRepository
) : DisposableViewModel() {

    /**
     * Each call posts Loading and then one terminal state; two overlapping calls of the same kind
     * share this LiveData, so whichever finishes last sets the final value.
     */
    val uploadState = MutableLiveData<GalleryState>()

    val deleteState = MutableLiveData<GalleryState>()

    val audienceState = MutableLiveData<GalleryState>()

    val replaceState = MutableLiveData<GalleryState>()

    /**
     * Starts from the list the repository read at construction and is replaced wholesale by
     * GalleryObserver.onSuccess; ObservableField.set notifies data-binding listeners.
     */
    val photos = ObservableField(repository.photos)

    val logger = repository.logger

    fun canAddPhoto(): Boolean {
        // With MAX_PHOTOS at 9, a gallery of 8 photos allows one more and a gallery of 9 does not.
        return photos.get()!!.size < MAX_PHOTOS
    }

    fun uploadPhoto(uri: Uri, audienceType: AudienceType) {
        // Loading is set synchronously before the request starts; LiveData.setValue must run on
        // the main thread, so these methods are called from it.
        uploadState.value = GalleryState.Loading
        repository.uploadPhoto(toUri(uri), audienceType, GalleryObserver(uploadState))
    }

    fun deletePhoto(photoId: String) {
        deleteState.value = GalleryState.Loading
        repository.deletePhoto(photoId, GalleryObserver(deleteState))
    }

    fun changeAudience(photoId: String, audienceType: AudienceType) {
        audienceState.value = GalleryState.Loading
        repository.changeAudience(photoId, Audience(audienceType), GalleryObserver(audienceState))
    }

    fun replacePhoto(photoId: String, uri: Uri, audienceType: AudienceType) {
        replaceState.value = GalleryState.Loading
        repository.replacePhoto(photoId, toUri(uri), audienceType, GalleryObserver(replaceState))
    }

    /**
     * Goes through the string form; the URI constructor throws URISyntaxException if that string
     * is not valid URI syntax.
     */
    private fun toUri(uri: Uri): URI {
        return URI(uri.toString())
    }

    /**
     * Inner class so that it can reach repository and photos; all of its callbacks arrive on the
     * main thread via the repository's observeOn.
     */
    inner class GalleryObserver(private val liveData: MutableLiveData<GalleryState>) : ResultHandler<List<Image>> {

        override fun onSuccess(data: List<Image>) {
            // The cache and the bound field are updated before Success is posted, so anything
            // reacting to Success already sees the new list in both places.
            repository.savePhotos(data)
            photos.set(data)
            liveData.value = GalleryState.Success(data)
        }

        override fun onIoError(exception: IOException) {
            liveData.value = GalleryState.NetworkError
        }

        override fun onResponseError(response: retrofit2.Response<*>) {
            liveData.value = GalleryState.Failure
        }

        override fun onError(throwable: Throwable) {
            liveData.value = GalleryState.Failure
        }

        override fun onApiErrors(errors: List<Error>) {
            // Errors with codes [5, 3] give Rejected, [5] gives Failure, and an empty list also
            // gives Failure.
            when{
                // An API error with code 3 marks the photo as rejected
                errors.any{ it.code == 3 }-> {
                    liveData.value = GalleryState.Rejected
                }
                else -> {
                    liveData.value = GalleryState.Failure
                }
            }
        }
    }

    companion object {
        /**
         * Upper bound on gallery size used only by canAddPhoto.
         */
        private const val MAX_PHOTOS = 9
    }

}
