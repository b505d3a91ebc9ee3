/*
 * Adapts a Completable's result to AuthorizedApi: completion calls onSuccess, and any error goes
 * to handle together with the callback.
 */
package com.cynoza.soulmates.app.introduction.update.profile

import app.api.AuthorizedApi
import app.api.handle
import io.reactivex.observers.DisposableCompletableObserver

class UpdateObserver(private val callback: AuthorizedApi) : DisposableCompletableObserver() {

    override fun onError(e: Throwable) = e.handle(callback)

    override fun onComplete() = callback.onSuccess()
}
