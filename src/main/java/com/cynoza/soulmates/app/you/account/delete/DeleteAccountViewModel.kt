/*
 * Drives the delete-account screen: each call sets state to LOADING, starts the repository
 * request, and later replaces the state with SUCCESS, NO_INTERNET or UNKNOWN_ERROR from the
 * response.
 */
package com.cynoza.soulmates.app.you.account.delete

import androidx.lifecycle.MutableLiveData
import app.api.rx.model.CompletableApiResponse
import app.viewmodel.DisposableViewModel
import app.viewmodel.state.FetchStatus

class DeleteAccountViewModel(private val repository: DeleteAccountRepository) : DisposableViewModel() {
    val state = MutableLiveData<FetchStatus>()

    fun deleteAccount(explanation: String, message: String?) {
        state.setValue(FetchStatus.LOADING)
        addDisposable(repository.deleteAccount(explanation, message, ::handleResponse))
    }

    private fun handleResponse(response: CompletableApiResponse) = when (response) {
        CompletableApiResponse.Complete -> FetchStatus.SUCCESS
        is CompletableApiResponse.Failure -> toLoadState(response.error)
    }.let(state::setValue)

    /**
     * Only NoInternet gets its own state; any other ApiError, such as a server rejection, becomes
     * UNKNOWN_ERROR.
     */
    private fun toLoadState(error: app.api.error.ApiError) = when (error) {
        app.api.error.NoInternet -> FetchStatus.NO_INTERNET
        else -> FetchStatus.UNKNOWN_ERROR
    }
}
