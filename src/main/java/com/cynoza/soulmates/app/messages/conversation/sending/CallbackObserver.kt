/*
 * Observes a send-message Single: on success it passes the wrapped Response's result to the
 * callback, and any error goes through the handle extension with that same callback.
 */
package com.cynoza.soulmates.app.messages.conversation.sending

import com.cynoza.soulmates.api.model.response.Response
import com.cynoza.soulmates.api.model.response.SendMessageResponse
import app.api.ResultHandler
import app.api.handle
import io.reactivex.observers.DisposableSingleObserver

class CallbackObserver(private val callback: ResultHandler<in SendMessageResponse>) :
    DisposableSingleObserver<Response<SendMessageResponse>>() {

    override fun onSuccess(t: Response<SendMessageResponse>) {
        callback.onSuccess(t.result)
    }

    override fun onError(throwable: Throwable) {
        throwable.handle(callback)
    }
}
