/*
 * Keeps the reset request's state as a SingleLiveEvent. resetPassword first emits LOADING, then
 * builds the request and starts the repository call, passing its disposable to addDisposable.
 * ResetCallback is an inner class so it can write state. It maps each result to a ResetState:
 * success to SUCCESS, an IO failure to NO_INTERNET, an API error whose first code is 601 to
 * MEMBER_NOT_FOUND, and every other failure to UNKNOWN_ERROR.
 */
package com.cynoza.soulmates.app.resetpassword

import app.api.AuthorizedApi
import app.viewmodel.DisposableViewModel
import app.viewmodel.SingleLiveEvent
import com.cynoza.soulmates.api.model.request.ResetPasswordRequest
import com.cynoza.soulmates.api.model.response.error.Error
import retrofit2.Response
import java.io.IOException

class ResetPasswordViewModel(
        private val repository: ResetPasswordRepository) : DisposableViewModel() {
    val state: SingleLiveEvent<ResetState> = SingleLiveEvent()

    fun resetPassword(username: String) {
        state.value = ResetState.LOADING
        val request = ResetPasswordRequest(username)
        addDisposable(repository.resetPassword(request, ResetCallback()))
    }

    inner class ResetCallback : AuthorizedApi {
        override fun onSuccess() {
            state.value = ResetState.SUCCESS
        }

        override fun onIoError(exception: IOException) {
            state.value = ResetState.NO_INTERNET
        }

        override fun onApiErrors(errors: List<Error>) {
            // 601 is the error code for an unknown member
            state.value = if (errors[0].code == 601) {
                ResetState.MEMBER_NOT_FOUND
            } else {
                ResetState.UNKNOWN_ERROR
            }
        }

        override fun onResponseError(response: Response<*>) {
            state.value = ResetState.UNKNOWN_ERROR
        }

        override fun onError(throwable: Throwable) {
            state.value = ResetState.UNKNOWN_ERROR
        }
    }

}
