/*
 * Backs the profile photo screen: update and delete each post Loading to their own LiveData, call
 * ProfileRepository, and a ProfileObserver bound to that LiveData posts the terminal state. On
 * success the new photo is stored through the repository first, so getPhotoUrl, hasPhoto and
 * isWaitingForModeration read the new values. IO failures become NetworkError, API errors with
 * code 3 become Rejected, and anything else becomes Failure.
 */
package com.cynoza.soulmates.app.you.photos.profile

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.ResultHandler
import app.viewmodel.DisposableViewModel
import com.cynoza.soulmates.api.model.response.error.Error
import com.cynoza.soulmates.api.model.response.image.ProfilePhoto
import com.cynoza.soulmates.api.model.response.image.UserImage
import java.io.IOException
import java.net.URI

class ProfileViewModel(
        private val repository: ProfileRepository
) : DisposableViewModel() {

    val updateState = MutableLiveData<ProfileState>()

    val deleteState = MutableLiveData<ProfileState>()

    val logger  = repository.logger

    fun getPhotoUrl(): String? {
        return repository.getPhotoUrl()
    }

    fun currentImage(): UserImage? {
        return if (hasPhoto()) {
            // Passes the same URL as both UserImage constructor arguments; a null or empty URL
            // returns null instead.
            getPhotoUrl().let { UserImage(it, it) }
        } else {
            null
        }
    }

    fun isWaitingForModeration(): Boolean {
        return repository.isWaitingForModeration()!!
    }

    fun hasPhoto(): Boolean {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one counts
        // as no photo.
        return !TextUtils.isEmpty(getPhotoUrl())
    }

    fun deletePhoto() {
        deleteState.value = ProfileState.Loading
        repository.deleteProfilePhoto(ProfileObserver(deleteState))
    }

    fun uploadPhoto(uri: Uri) {
        updateState.value = ProfileState.Loading
        repository.uploadProfilePhoto(toUri(uri), ProfileObserver(updateState))
    }

    private fun toUri(uri: Uri): URI {
        return URI(uri.toString())
    }

    inner class ProfileObserver(private val liveData: MutableLiveData<ProfileState>) : ResultHandler<ProfilePhoto> {

        override fun onSuccess(data: ProfilePhoto) {
            // Saving before posting Success means observers of the LiveData read the updated photo
            // from the repository.
            repository.saveProfilePhoto(data)
            liveData.value = ProfileState.Success(data)
        }

        override fun onIoError(exception: IOException) {
            liveData.value = ProfileState.NetworkError
        }

        override fun onResponseError(response: retrofit2.Response<*>) {
            liveData.value = ProfileState.Failure
        }

        override fun onError(throwable: Throwable) {
            liveData.value = ProfileState.Failure
        }

        override fun onApiErrors(errors: List<Error>) {
            // Errors with codes [7, 3] give Rejected, while [7] or an empty list give Failure.
            when{
                 // An API error with code 3 marks the photo as rejected
                 errors.any{ it.code == 3 }-> {
                     liveData.value = ProfileState.Rejected
                 }
                else -> {
                     liveData.value = ProfileState.Failure
                }
            }
        }
    }

}
