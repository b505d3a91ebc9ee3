/*
 * Observes a registration Single: on success it passes the LoginResponse from the Response wrapper
 * to the callback, and errors go through the handle extension with that same callback.
 */
package com.cynoza.soulmates.app.registration

import com.cynoza.soulmates.api.model.response.LoginResponse
import com.cynoza.soulmates.api.model.response.Response
import app.api.ResultHandler
import app.api.handle
import io.reactivex.observers.DisposableSingleObserver

class RegisterCallback(private val callback: ResultHandler<in LoginResponse>) :
    DisposableSingleObserver<Response<LoginResponse>>() {

    override fun onError(throwable: Throwable) {
        throwable.handle(callback)
    }

    override fun onSuccess(t: Response<LoginResponse>) {
        callback.onSuccess(t.result)
    }
}
