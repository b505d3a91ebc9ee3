/*
 * Runs block and unblock requests for a profile and forwards the outcome to an ApiCallback. Both
 * public calls share subscribeWithCallback, which does the request on the I/O scheduler and
 * delivers the result on the main thread, so the callback may update UI state. The returned
 * Disposable lets the caller cancel the request.
 */
package com.cynoza.soulmates.app.block

import app.api.AuthorizedApi as ApiCallback
import app.api.ApiRepository
import app.api.handle
import app.scheduling.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver

class BlockRepository(private val apiClient: ApiRepository, private val schedulers: SchedulerProvider) {

    fun block(profileId: String, callback: ApiCallback): Disposable {
        return apiClient.blockProfile(profileId).subscribeWithCallback(callback)
    }

    fun unblock(profileId: String, callback: ApiCallback): Disposable {
        return apiClient.unblockProfile(profileId).subscribeWithCallback(callback)
    }

    /**
     * Completion calls onSuccess on the callback; any error is passed to handle together with the
     * callback.
     */
    private fun Completable.subscribeWithCallback(callback: ApiCallback): Disposable {
        val observer = CallbackObserver(callback)
        return subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribeWith(observer)
    }

    private class CallbackObserver(private val callback: ApiCallback) : DisposableCompletableObserver() {

        override fun onComplete() {
            callback.onSuccess()
        }

        override fun onError(e: Throwable) {
            e.handle(callback)
        }
    }
}
