/*
 * Adapts a Kotlin callback to RxJava's Consumer so a result stream can be subscribed with it,
 * passing each result straight through.
 */
package com.cynoza.soulmates.app.recentlyjoined

import app.api.model.Result
import com.cynoza.soulmates.api.model.response.RecentlyJoinedResult
import io.reactivex.functions.Consumer

class ResultConsumer(
    private val handler: (Result<RecentlyJoinedResult>) -> Unit
) : Consumer<Result<RecentlyJoinedResult>> {
    override fun accept(result: Result<RecentlyJoinedResult>) {
        handler(result)
    }
}
