/*
 * Fetches the conversation id for a member through the API client. The request runs on the IO
 * scheduler and its result is delivered on the main-thread scheduler. A success goes straight to
 * the caller's ResultHandler, and any error is passed to the handle extension along with the same
 * callback.
 */
package com.cynoza.soulmates.app.messages.conversation.conversationid

import app.api.ApiRepository
import app.api.ResultHandler
import app.api.handle
import app.scheduling.SchedulerProvider
import com.cynoza.soulmates.api.model.response.conversation.ConversationIdResponse
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver

class ConversationRepository(
    private val apiClient: ApiRepository,
    private val schedulers: SchedulerProvider
) {
    /**
     * Disposing the returned Disposable stops the result from reaching the callback, so the caller
     * decides how long the request lives.
     */
    fun fetchConversationId(
        memberId: String,
        callback: ResultHandler<ConversationIdResponse>
    ): Disposable = apiClient.getConversationId(memberId)
        .subscribeOn(schedulers.ioScheduler())
        .observeOn(schedulers.mainThreadScheduler())
        .subscribeWith(object : DisposableSingleObserver<ConversationIdResponse>() {
            override fun onSuccess(response: ConversationIdResponse) = callback.onSuccess(response)
            override fun onError(t: Throwable) = t.handle(callback)
        })
}
