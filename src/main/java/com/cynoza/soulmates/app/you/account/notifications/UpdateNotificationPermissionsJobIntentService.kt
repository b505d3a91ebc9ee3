/*
 * Sends the user's likes and messages notification choices to the server on a background thread
 * and broadcasts a NotificationResult locally. enqueue stores the flags as extras, and
 * onHandleWork reads them back, makes one blocking API call and maps the outcome to a SyncStatus.
 * Success sends SUCCESS directly, and failures are routed through ResultCallback.
 */
package com.cynoza.soulmates.app.you.account.notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.ApiRepository
import app.api.ErrorHandler
import app.api.handle
import com.cynoza.soulmates.api.model.request.ChangeNotificationsRequest
import com.cynoza.soulmates.api.model.response.error.Error
import com.cynoza.soulmates.app.you.synchronization.result.SyncStatus
import dagger.android.AndroidInjection
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject

class UpdateNotificationPermissionsJobIntentService : JobIntentService() {

    @Inject lateinit var apiClient: ApiRepository

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    /**
     * An absent extra reads as false, so it is treated as an opt-out.
     */
    override fun onHandleWork(intent: Intent) {
        val receiveMessages = intent.getBooleanExtra("messages", false)
        val receiveLikes = intent.getBooleanExtra("likes", false)
        // Likes come first and messages second here, the reverse of the order in which the extras
        // are read.
        val request = ChangeNotificationsRequest(receiveLikes, receiveMessages)

        // A null result means success, and a non-null value is the error to classify.
        val error = apiClient.changeNotifications(request).blockingGet()
        if (error == null) {
            sendResult(NotificationResult(SyncStatus.SUCCESS))
        } else {
            // An I/O failure becomes NO_INTERNET, and API, response and other errors all become
            // UNKNOWN_ERROR.
            error.handle(ResultCallback())
        }
    }

    private fun sendResult(result: NotificationResult) {
        // This uses the same "account_action" action and "result" key as the mailing service.
        val intent = Intent("account_action")
        intent.putExtra("result", result)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private inner class ResultCallback : ErrorHandler {
        override fun onIoError(exception: IOException) {
            sendResult(NotificationResult(SyncStatus.NO_INTERNET))
        }

        override fun onApiErrors(errors: List<Error>) {
            sendResult(NotificationResult(SyncStatus.UNKNOWN_ERROR))
        }

        override fun onResponseError(response: Response<*>) {
            sendResult(NotificationResult(SyncStatus.UNKNOWN_ERROR))
        }

        override fun onError(throwable: Throwable) {
            sendResult(NotificationResult(SyncStatus.UNKNOWN_ERROR))
        }
    }

    companion object {

        fun enqueue(context: Context, receiveLikes: Boolean, receiveMessages: Boolean) {
            val intent = Intent()
            intent.putExtra("likes", receiveLikes)
            intent.putExtra("messages", receiveMessages)
            // 1011 is this service's job id and must stay different from the mailing service's
            // 1012.
            JobIntentService.enqueueWork(context, UpdateNotificationPermissionsJobIntentService::class.java, 1011, intent)
        }
    }
}
