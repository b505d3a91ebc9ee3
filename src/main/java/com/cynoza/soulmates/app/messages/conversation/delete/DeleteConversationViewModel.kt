/*
 * Turns a delete request into FetchStatus events for the dialog: LOADING is set at once, then the
 * callback maps the outcome, with an IO error giving NO_INTERNET, success giving SUCCESS, and API,
 * response or other errors giving UNKNOWN_ERROR. The request's Disposable goes to addDisposable on
 * the base class.
 */
package com.cynoza.soulmates.app.messages.conversation.delete

import app.api.AuthorizedApi
import app.viewmodel.DisposableViewModel
import app.viewmodel.SingleLiveEvent
import app.viewmodel.state.FetchStatus
import com.cynoza.soulmates.api.model.response.error.Error
import retrofit2.Response
import java.io.IOException

class DeleteConversationViewModel(
    private val repository: DeleteConversationRepository
) : DisposableViewModel() {

    val state =
        SingleLiveEvent<FetchStatus>()

    fun deleteConversation(conversationId: String) {
        // Set before subscribing, so the dialog shows progress before any result can arrive.
        state.value = FetchStatus.LOADING
        addDisposable(repository.deleteConversation(conversationId, DeleteCallback()))
    }

    /**
     * An inner class so each callback can set state on the view model that created it.
     */
    inner class DeleteCallback : AuthorizedApi {
        override fun onIoError(exception: IOException) {
            this@DeleteConversationViewModel.state
                .value =
                FetchStatus.NO_INTERNET
        }

        override fun onApiErrors(errors: List<Error>) {
            this@DeleteConversationViewModel.state
                .value =
                FetchStatus.UNKNOWN_ERROR
        }

        override fun onResponseError(response: Response<*>) {
            this@DeleteConversationViewModel.state
                .value =
                FetchStatus.UNKNOWN_ERROR
        }

        override fun onSuccess() {
            this@DeleteConversationViewModel.state
                .value =
                FetchStatus.SUCCESS
        }

        override fun onError(throwable: Throwable) {
            this@DeleteConversationViewModel.state
                .value =
                FetchStatus.UNKNOWN_ERROR
        }


    }

}
