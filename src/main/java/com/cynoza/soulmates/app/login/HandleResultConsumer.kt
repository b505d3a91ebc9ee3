/*
 * Wraps a Kotlin callback as an RxJava Consumer so the login result stream can be subscribed to
 * it.
 */
package com.cynoza.soulmates.app.login

import app.api.rx.model.ApiResponse
import io.reactivex.functions.Consumer

class HandleResultConsumer(
    private val handleResult: (ApiResponse<String>) -> Unit
) : Consumer<ApiResponse<String>> {
    override fun accept(result: ApiResponse<String>) = handleResult(result)
}
