/*
 * Sends the user's three mailing choices to the server off the main thread and reports the outcome
 * as a local broadcast. Callers use enqueue, which packs the flags into an Intent; onHandleWork
 * reads them back, makes one blocking API call and wraps the outcome in a MailingResult with a
 * SyncStatus. Success sends SUCCESS directly, and failures go through ResultCallback, whose
 * methods each broadcast one result.
 */
package com.cynoza.soulmates.app.you.account.mailings

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.ApiRepository
import app.api.ErrorHandler
import app.api.handle
import com.cynoza.soulmates.api.model.request.ChangeMailingRequest
import com.cynoza.soulmates.api.model.response.error.Error
import com.cynoza.soulmates.app.you.synchronization.result.SyncStatus
import dagger.android.AndroidInjection
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject

class UpdateMailingPermissionsJobIntentService : JobIntentService() {

    @Inject lateinit var apiClient: ApiRepository

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    /**
     * This runs on JobIntentService's worker thread, so blocking on the call here is allowed. A
     * missing extra reads as false, so an Intent built outside enqueue opts out of that mailing.
     */
    override fun onHandleWork(intent: Intent) {
        val receiveMatches = intent.getBooleanExtra("matches", false)
        val receiveMarketing = intent.getBooleanExtra("marketing", false)
        val receiveMarketResearch = intent.getBooleanExtra("market_research", false)

        val request = ChangeMailingRequest(receiveMatches, receiveMarketing, receiveMarketResearch)
        // A null result means the request succeeded, and any non-null value describes the failure.
        val error = apiClient.changeMailing(request).blockingGet()
        if (error == null) {
            sendResult(MailingResult(SyncStatus.SUCCESS))
        } else {
            // ResultCallback turns an I/O failure into NO_INTERNET and every other failure kind
            // into UNKNOWN_ERROR.
            error.handle(ResultCallback())
        }
    }

    private fun sendResult(result: MailingResult) {
        // The notification service broadcasts on the same action and "result" key, so a receiver
        // of "account_action" can get either result type.
        val intent = Intent("account_action")
        intent.putExtra("result", result)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private inner class ResultCallback : ErrorHandler {
        override fun onIoError(exception: IOException) {
            sendResult(MailingResult(SyncStatus.NO_INTERNET))
        }

        override fun onApiErrors(errors: List<Error>) {
            sendResult(MailingResult(SyncStatus.UNKNOWN_ERROR))
        }

        override fun onResponseError(response: Response<*>) {
            sendResult(MailingResult(SyncStatus.UNKNOWN_ERROR))
        }

        override fun onError(throwable: Throwable) {
            sendResult(MailingResult(SyncStatus.UNKNOWN_ERROR))
        }
    }

    companion object {

        fun enqueue(context: Context, receiveMatches: Boolean, receiveMarketing: Boolean, receiveMarketResearch: Boolean) {
            val intent = Intent()
            intent.putExtra("matches", receiveMatches)
            intent.putExtra("marketing", receiveMarketing)
            intent.putExtra("market_research", receiveMarketResearch)
            // These keys must match the ones read in onHandleWork. 1012 is this service's job id,
            // distinct from the 1011 the notification service uses.
            JobIntentService.enqueueWork(context, UpdateMailingPermissionsJobIntentService::class.java, 1012, intent)
        }
    }
}
