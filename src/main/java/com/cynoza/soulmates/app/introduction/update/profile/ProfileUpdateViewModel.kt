/*
 * Drives a profile update and exposes its progress as FetchStatus values on state. updateProfile
 * sets LOADING and starts the request through the repository, and the inner UpdateCallback maps
 * each outcome to SUCCESS, NO_INTERNET or UNKNOWN_ERROR.
 */
package com.cynoza.soulmates.app.introduction.update.profile

import app.api.AuthorizedApi
import app.viewmodel.DisposableViewModel
import app.viewmodel.SingleLiveEvent
import app.viewmodel.state.FetchStatus
import com.cynoza.soulmates.api.model.request.ProfileRequest
import com.cynoza.soulmates.api.model.response.error.Error
import retrofit2.Response
import java.io.IOException

class ProfileUpdateViewModel(
    private val repository: ProfileUpdateRepository
) : DisposableViewModel() {

    val state = SingleLiveEvent<FetchStatus>()
    /**
     * Exposes the repository's onboarding tracker to callers; nothing in this class reads it.
     */
    val logger = repository.logger

    fun updateProfile(profileRequest: ProfileRequest) {
        // LOADING is set before the request starts, so observers see it ahead of any result, which
        // arrives on the main thread.
        state.value = FetchStatus.LOADING
        val observer = repository.updateProfile(profileRequest, UpdateCallback())
        // Keeping the in-flight observer lets it be disposed, which stops callbacks that would
        // otherwise write state.
        addDisposable(observer)
    }

    /**
     * Declared inner so that each callback writes to this view model's state.
     */
    inner class UpdateCallback : AuthorizedApi {
        override fun onSuccess() {
            state.value = FetchStatus.SUCCESS
        }

        override fun onIoError(exception: IOException) {
            state.value = FetchStatus.NO_INTERNET
        }

        override fun onApiErrors(errors: List<Error>) {
            // Error code 101 is reported the same way as any other API error
            if (errors[0].code == 101) {
                state.value = FetchStatus.UNKNOWN_ERROR
            } else {
                state.value = FetchStatus.UNKNOWN_ERROR
            }
        }

        override fun onResponseError(response: Response<*>) {
            state.value = FetchStatus.UNKNOWN_ERROR
        }

        override fun onError(throwable: Throwable) {
            state.value = FetchStatus.UNKNOWN_ERROR
        }
    }
}
