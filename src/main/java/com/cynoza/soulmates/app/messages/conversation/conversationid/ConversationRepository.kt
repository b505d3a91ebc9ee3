package com.cynoza.soulmates.app.messages.conversation.conversationid

import app.api.ApiRepository
import app.api.ResultHandler
import app.api.handle
import app.scheduling.SchedulerProvider
import com.cynoza.soulmates.api.model.response.conversation.ConversationIdResponse
import h.a.s.b
import h.a.v.c_2

class ConversationRepository(
    private val apiClient: ApiRepository,
    private val schedulers: SchedulerProvider
) {
    /**
     * Success goes straight to callback.onSuccess. Every throwable is passed with the callback to
     * handle.
     */
    fun fetchConversationId(
        memberId: String,
        callback: ResultHandler<ConversationIdResponse>
    ): b = apiClient.getConversationId(memberId)
        .b(schedulers.ioScheduler())
        .a(schedulers.mainThreadScheduler())
        .c(object : c_2<ConversationIdResponse>() {
            override fun a(response: ConversationIdResponse) = callback.onSuccess(response)
            override fun a(t: Throwable) = handle(t, callback)
        })
}
