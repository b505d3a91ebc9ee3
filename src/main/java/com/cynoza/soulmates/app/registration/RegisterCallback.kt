package com.cynoza.soulmates.app.registration

import com.cynoza.soulmates.api.model.response.LoginResponse
import com.cynoza.soulmates.api.model.response.Response
import app.api.ResultHandler
import core.common.lib.api.handle
import h.a.v.c_2

class RegisterCallback(private val callback: ResultHandler<in LoginResponse>) :
    c_2<Response<LoginResponse>>() {

    /**
     * Every failure is passed to handle with the callback.
     */
    override fun a(throwable: Throwable) {
        handle(throwable, callback)
    }

    /**
     * Only the unwrapped result reaches the callback.
     */
    override fun a(t: Response<LoginResponse>) {
        callback.onSuccess(t.result)
    }
}
