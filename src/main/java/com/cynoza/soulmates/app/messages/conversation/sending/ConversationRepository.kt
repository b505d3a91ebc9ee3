package com.cynoza.soulmates.app.messages.conversation.sending

import com.cynoza.soulmates.api.model.request.SendMessageRequest
import com.cynoza.soulmates.api.model.response.SendMessageResponse
import com.cynoza.soulmates.app.messages.conversation.MessageStore
import app.api.ApiRepository
import app.api.ResultHandler
import app.scheduling.SchedulerProvider
import io.reactivex.disposables.Disposable

/**
 * Wraps the send-message API call and the draft store, which is keyed per correspondent.
 */
class ConversationRepository(
    private val apiClient: ApiRepository,
    private val sharedPrefs: MessageStore,
    private val schedulers: SchedulerProvider,
) {

    // Runs the request on the I/O scheduler, delivers the result on the main thread
    // and returns the subscribed observer so the caller can dispose it.
    fun sendMessage(data: SendMessageRequest, callback: ResultHandler<in SendMessageResponse>): Disposable =
        apiClient.sendMessage(data)
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())
            .subscribeWith(CallbackObserver(callback))

    /**
     * Drafts are stored per correspondent, so each conversation keeps its own unsent text.
     */
    fun saveDraft(correspondentId: String, message: String) {
        sharedPrefs.saveMessage(correspondentId, message)
    }

    /**
     * Returns the draft saved for this correspondent by saveDraft.
     */
    fun getDraft(correspondentId: String): String? {
        return sharedPrefs.getMessage(correspondentId)
    }
}
