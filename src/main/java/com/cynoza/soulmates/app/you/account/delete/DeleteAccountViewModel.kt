package com.cynoza.soulmates.app.you.account.delete

import androidx.lifecycle.r
import com.maciejkozlowski.apihandler.response.CompletableApiResponse
import app.viewmodel.DisposableViewModel
import app.viewmodel.state.FetchStatus

class DeleteAccountViewModel(private val repository: DeleteAccountRepository) : DisposableViewModel() {
    val state = r<FetchStatus>()

    fun deleteAccount(explanation: String, message: String?) {
        // LOADING is set before the request starts, so observers see it first.
        state.b(FetchStatus.LOADING)
        addOn(repository.deleteAccount(explanation, message, ::handleResponse))
    }

    /**
     * Every response kind maps to one FetchStatus, which replaces the current state.
     */
    private fun handleResponse(response: CompletableApiResponse) = when (response) {
        CompletableApiResponse.a -> FetchStatus.SUCCESS
        is CompletableApiResponse.b_2 -> toLoadState(response.a())
    }.let(state::b)

    /**
     * Only this one error kind gives NO_INTERNET; every other error gives UNKNOWN_ERROR.
     */
    private fun toLoadState(error: e.d.a.d.a) = when (error) {
        e.d.a.d.b -> FetchStatus.NO_INTERNET
        else -> FetchStatus.UNKNOWN_ERROR
    }
}
