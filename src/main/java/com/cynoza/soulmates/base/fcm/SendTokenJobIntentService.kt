/*
 * Uploads the stored push token in the background. onNewToken enqueues this job after saving the
 * token; the job sends it only when it is present, non-empty and not yet marked sent, then marks
 * it sent on success.
 */
package com.cynoza.soulmates.base.fcm

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import app.api.ApiRepository
import app.prefs.AppPrefs
import com.cynoza.soulmates.api.model.request.PushIdRequest
import dagger.android.AndroidInjection
import javax.inject.Inject

class SendTokenJobIntentService : JobIntentService() {
    @Inject
    lateinit var sharedPrefs: AppPrefs
    @Inject
    lateinit var apiClient: ApiRepository

    override fun onCreate() {
        super.onCreate()
        // Injects sharedPrefs and apiClient before onHandleWork reads them.
        AndroidInjection.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        val pushId = sharedPrefs.getPushId()
        val isSent = sharedPrefs.isSentPushId()
        if (pushId != null && !pushId.isEmpty() && !isSent) {
            sendToken(pushId)
        }
    }

    private fun sendToken(pushId: String) {
        val request = PushIdRequest(pushId)
        // This blocks the worker thread until the call finishes. A null result counts as success.
        val throwable = apiClient.registerPush(request).blockingGet()
        if (throwable == null) {
            sharedPrefs.setSentPushId(true)
        } else {
            // On failure the sent flag stays false, so the next enqueued run sends the same id
            // again.
            Log.e(TAG, "Send token failed", throwable)
        }
    }

    companion object {
        private val TAG = SendTokenJobIntentService::class.java.simpleName

        fun enqueueWork(context: Context) {
            val intent = Intent()
            // JobIntentService requires the same job id for every enqueue of one service class;
            // repeated enqueues are processed by this one service.
            JobIntentService.enqueueWork(context, SendTokenJobIntentService::class.java, 1241, intent)
        }
    }
}
