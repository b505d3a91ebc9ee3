/*
 * Holds the logout state as LiveData and starts the repository call. Each AuthorizedApi outcome
 * maps to a FetchStatus: success to SUCCESS, IO errors to NO_INTERNET, and all other failures to
 * UNKNOWN_ERROR.
 */
package com.cynoza.soulmates.app.logout

import androidx.lifecycle.MutableLiveData
import app.api.AuthorizedApi
import com.cynoza.soulmates.api.model.response.error.Error
import app.viewmodel.DisposableViewModel
import app.viewmodel.state.FetchStatus as ViewState
import retrofit2.Response
import java.io.IOException

class LogoutViewModel(private val repository: LogoutRepository) : DisposableViewModel() {

    /*
    LiveData
     */
    val logoutResult = MutableLiveData<ViewState>()

    fun logout() {
        // LOADING is set synchronously before the request starts, so the fragment shows progress
        // first.
        logoutResult.value = ViewState.LOADING
        val disposable = repository.logout(LogoutCallback())
        addDisposable(disposable)
    }

    inner class LogoutCallback : AuthorizedApi {

        override fun onSuccess() {
            // The state is published before the session is cleared. Both run on the scheduler the
            // repository observes on.
            logoutResult.value = ViewState.SUCCESS
            repository.clearSession()
        }

        override fun onIoError(exception: IOException) {
            logoutResult.value = ViewState.NO_INTERNET
        }

        override fun onApiErrors(errors: List<Error>) {
            logoutResult.value = ViewState.UNKNOWN_ERROR
        }

        override fun onResponseError(response: Response<*>) {
            logoutResult.value = ViewState.UNKNOWN_ERROR
        }

        override fun onError(throwable: Throwable) {
            logoutResult.value = ViewState.UNKNOWN_ERROR
        }
    }
}
