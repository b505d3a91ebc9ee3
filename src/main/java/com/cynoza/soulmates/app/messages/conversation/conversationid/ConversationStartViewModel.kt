package com.cynoza.soulmates.app.messages.conversation.conversationid

import androidx.lifecycle.r
import app.api.ResultHandler
import app.viewmodel.DisposableViewModel
import com.cynoza.soulmates.api.model.response.conversation.ConversationIdResponse
import com.cynoza.soulmates.api.model.response.error.Error
import h.a.s.b
import java.io.IOException
import retrofit2.q

class ConversationStartViewModel(
    private val repository: ConversationRepository
) : DisposableViewModel() {

    val result = r<ConversationStartResult>()

    /**
     * The outcome is posted to result rather than returned. The returned request is the caller's
     * to keep.
     */
    fun startConversation(memberId: String): b =
        repository.fetchConversationId(memberId, ConversationIdCallback())

    /**
     * IO errors become NetworkError. API errors, error responses and any other throwable all
     * become Failure, so observers cannot tell them apart.
     */
    private inner class ConversationIdCallback : ResultHandler<ConversationIdResponse> {
        override fun onSuccess(data: ConversationIdResponse) {
            result.b(ConversationStartResult.Success(data.conversationId))
        }

        override fun onIoError(exception: IOException) {
            result.b(ConversationStartResult.NetworkError)
        }

        override fun onApiErrors(errors: List<Error>) {
            result.b(ConversationStartResult.Failure)
        }

        override fun onResponseError(response: q<*>) {
            result.b(ConversationStartResult.Failure)
        }

        override fun onError(throwable: Throwable) {
            result.b(ConversationStartResult.Failure)
        }

    }
}
