/*
 * Passes the alternatives list from a successful response to the callback. Errors are handed to
 * the handle extension with the same callback.
 */
package com.cynoza.soulmates.app.registration.username

import app.api.ResultHandler
import app.api.handle
import com.cynoza.soulmates.api.model.response.Response
import com.cynoza.soulmates.api.model.response.UsernameAlternativesResponse
import io.reactivex.observers.DisposableSingleObserver

class UsernameAlternativesObserver(private val callback: ResultHandler<List<String>>) :
    DisposableSingleObserver<Response<UsernameAlternativesResponse>>() {

    override fun onSuccess(t: Response<UsernameAlternativesResponse>) {
        callback.onSuccess(t.result.alternatives)
    }

    override fun onError(e: Throwable) = e.handle(callback)
}
