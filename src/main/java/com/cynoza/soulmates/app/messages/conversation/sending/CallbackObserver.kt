package com.cynoza.soulmates.app.messages.conversation.sending

import com.cynoza.soulmates.api.model.response.Response
import com.cynoza.soulmates.api.model.response.SendMessageResponse
import app.api.ResultHandler
import core.common.lib.api.handle
import h.a.v.c_2

class CallbackObserver(private val callback: ResultHandler<in SendMessageResponse>) :
    c_2<Response<SendMessageResponse>>() {

    /**
     * Passes only the unwrapped result on; the Response wrapper is dropped.
     */
    override fun a(t: Response<SendMessageResponse>) {
        callback.onSuccess(t.result)
    }

    /**
     * Every failure goes to handle together with the callback.
     */
    override fun a(throwable: Throwable) {
        handle(throwable, callback)
    }
}
