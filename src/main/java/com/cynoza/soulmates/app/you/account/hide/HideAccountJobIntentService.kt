/*
 * Changes the account's hidden flag on the server as background work and announces the outcome
 * through a local broadcast. enqueue packs the requested flag into an intent. After onCreate has
 * injected the API client, onHandleWork blocks on the request and turns its result into a
 * HideAccountResult. A null result means success and echoes the requested flag, while each error
 * path reports a failure status. Receivers listen for the "account_action" action and read the
 * "result" extra.
 */
package com.cynoza.soulmates.app.you.account.hide

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cynoza.soulmates.api.model.request.HideAccountRequest
import com.cynoza.soulmates.api.model.response.error.Error
import app.api.ApiRepository
import app.api.ErrorHandler
import app.api.handle
import com.cynoza.soulmates.app.you.synchronization.result.SyncStatus
import dagger.android.AndroidInjection
import java.io.IOException
import javax.inject.Inject
import retrofit2.Response

class HideAccountJobIntentService : JobIntentService() {
    companion object {
        fun enqueue(context: Context, hidden: Boolean) {
            val work = Intent().apply {
                putExtra("data", hidden)
            }
            // JobIntentService expects one stable job ID per service class, so 1014 must stay the
            // same for every enqueue of this service.
            JobIntentService.enqueueWork(context, HideAccountJobIntentService::class.java, 1014, work)
        }
    }

    @Inject
    lateinit var apiClient: ApiRepository

    override fun onCreate() {
        super.onCreate()

        AndroidInjection.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        // A missing extra falls back to false, which is a request to unhide.
        val hidden = intent.getBooleanExtra("data", false)
        val request = HideAccountRequest(hidden)
        apiClient.hideAccount(request).blockingGet()?.let { error ->
            error.handle(ResultCallback(hidden))
        } ?: broadcastResult(HideAccountResult(SyncStatus.SUCCESS, hidden))
    }

    private fun broadcastResult(result: HideAccountResult) {
        val intent = Intent("account_action").apply {
            putExtra("result", result)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    // On failure the result carries the opposite of the requested visibility
    private inner class ResultCallback(private val hidden: Boolean) : ErrorHandler {
        override fun onIoError(exception: IOException) {
            // Only an IOException maps to NO_INTERNET; every other failure kind reports
            // UNKNOWN_ERROR.
            broadcastResult(HideAccountResult(SyncStatus.NO_INTERNET, !hidden))
        }

        override fun onApiErrors(errors: List<Error>) {
            broadcastResult(HideAccountResult(SyncStatus.UNKNOWN_ERROR, !hidden))
        }

        override fun onResponseError(response: Response<*>) {
            broadcastResult(HideAccountResult(SyncStatus.UNKNOWN_ERROR, !hidden))
        }

        override fun onError(throwable: Throwable) {
            broadcastResult(HideAccountResult(SyncStatus.UNKNOWN_ERROR, !hidden))
        }
    }
}
