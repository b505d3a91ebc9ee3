/*
 * Runs the delete-conversation API call on the IO scheduler and delivers its result on the
 * main-thread scheduler to an AuthorizedApi callback. Completion calls onSuccess, and every error
 * is passed to handle with the same callback. The observer is returned as the Disposable, so
 * disposing it stops delivery to the callback.
 */
package com.cynoza.soulmates.app.messages.conversation.delete

import app.api.ApiRepository
import app.api.AuthorizedApi
import app.api.handle
import app.scheduling.SchedulerProvider
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver

class DeleteConversationRepository(
    private val apiClient: ApiRepository,
    private val schedulers: SchedulerProvider
) {

    fun deleteConversation(profileId: String, callback: AuthorizedApi): Disposable {
        val observer = DeleteObserver(callback)
        // The parameter named profileId is passed straight to the API; the view model supplies a
        // conversation id.
        apiClient.deleteConversation(profileId)
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())
            .subscribeWith(observer)
        // subscribeWith returns this same observer, so returning it directly is equivalent.
        return observer
    }

    private class DeleteObserver(
        private val callback: AuthorizedApi
    ) : DisposableCompletableObserver() {

        override fun onComplete() {
            // Success is reported through onSuccess, which DeleteCallback maps to SUCCESS.
            callback.onSuccess()
        }

        override fun onError(e: Throwable) {
            e.handle(callback)
        }
    }
}
