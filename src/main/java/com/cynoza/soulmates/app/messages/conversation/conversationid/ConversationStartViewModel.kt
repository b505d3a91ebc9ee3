/*
 * Asks the repository for a member's conversation id and turns the answer into a
 * ConversationStartResult posted to result. The inner callback maps a success to Success, an IO
 * failure to NetworkError, and every other error kind to Failure. The callback uses setValue, so
 * it must run on the main thread, which the repository's observeOn provides.
 */
package com.cynoza.soulmates.app.messages.conversation.conversationid

import androidx.lifecycle.MutableLiveData
import app.api.ResultHandler
import app.viewmodel.DisposableViewModel
import com.cynoza.soulmates.api.model.response.conversation.ConversationIdResponse
import com.cynoza.soulmates.api.model.response.error.Error
import io.reactivex.disposables.Disposable
import java.io.IOException
import retrofit2.Response

class ConversationStartViewModel(
    private val repository: ConversationRepository
) : DisposableViewModel() {

    val result = MutableLiveData<ConversationStartResult>()

    /**
     * The disposable is returned instead of being registered with the view model, so the caller
     * owns its lifetime.
     */
    fun startConversation(memberId: String): Disposable =
        repository.fetchConversationId(memberId, ConversationIdCallback())

    private inner class ConversationIdCallback : ResultHandler<ConversationIdResponse> {
        override fun onSuccess(data: ConversationIdResponse) {
            result.setValue(ConversationStartResult.Success(data.conversationId))
        }

        // Only IO exceptions count as a network problem; API errors, bad responses and any other
        // throwable all become Failure.
        override fun onIoError(exception: IOException) {
            result.setValue(ConversationStartResult.NetworkError)
        }

        override fun onApiErrors(errors: List<Error>) {
            result.setValue(ConversationStartResult.Failure)
        }

        override fun onResponseError(response: Response<*>) {
            result.setValue(ConversationStartResult.Failure)
        }

        override fun onError(throwable: Throwable) {
            result.setValue(ConversationStartResult.Failure)
        }

    }
}
