/*
 * Sends messages and stores drafts. sendMessage publishes Loading, builds a SendMessageRequest and
 * starts the call through ConversationRepository, handing the returned Disposable to the view
 * model. SendMessageCallback then turns the outcome into a ConversationState on state. Drafts pass
 * straight through to the repository, keyed by correspondent id.
 */
package com.cynoza.soulmates.app.messages.conversation.sending

import com.cynoza.soulmates.api.model.request.SendMessageRequest
import com.cynoza.soulmates.api.model.response.SendMessageResponse
import com.cynoza.soulmates.api.model.response.error.Error
import com.cynoza.soulmates.app.messages.conversation.sending.ConversationState.Failed
import com.cynoza.soulmates.app.messages.conversation.sending.ConversationState.FixedMessagesLimitReached
import com.cynoza.soulmates.app.messages.conversation.sending.ConversationState.Loading
import com.cynoza.soulmates.app.messages.conversation.sending.ConversationState.NoInternet
import com.cynoza.soulmates.app.messages.conversation.sending.ConversationState.Success
import app.api.ResultHandler
import app.viewmodel.DisposableViewModel
import app.viewmodel.SingleLiveEvent
import java.io.IOException
import retrofit2.Response

class ConversationViewModel(
    private val repository: ConversationRepository,
) : DisposableViewModel() {

    val state = SingleLiveEvent<ConversationState>()

    fun sendMessage(recipientId: String, message: String) {
        // Loading is set before the request is started, so observers see it ahead of the result
        // state for this send.
        state.value = Loading(message)
        val request = SendMessageRequest(recipientId, message)
        addDisposable(repository.sendMessage(request, SendMessageCallback(message)))
    }

    fun saveDraft(correspondentId: String, message: String) {
        repository.saveDraft(correspondentId, message)
    }

    fun getDraft(correspondentId: String): String? {
        return repository.getDraft(correspondentId)
    }

    /**
     * This is an inner class so each handler writes to this view model's state, and it keeps the
     * sent text so every failure state can carry that text back.
     */
    inner class SendMessageCallback(
        private val message: String,
    ) : ResultHandler<SendMessageResponse> {

        override fun onSuccess(data: SendMessageResponse) {
            state.value = Success(conversationId = data.threadId)
        }

        override fun onResponseError(response: Response<*>) {
            state.value = Failed(message)
        }

        override fun onIoError(exception: IOException) {
            state.value = NoInternet(message)
        }

        override fun onApiErrors(errors: List<Error>) {
            // One error with code 510 is enough to select FixedMessagesLimitReached. For example,
            // codes [400, 510] give that state, while [400] or an empty list give Failed.
            val fixedMessagesLimitReached = errors.any { error ->
                error.code == 510
            }
            if (fixedMessagesLimitReached) {
                state.value = FixedMessagesLimitReached(message)
            } else {
                state.value = Failed(message)
            }
        }

        override fun onError(throwable: Throwable) {
            state.value = Failed(message)
        }
    }
}
