/*
 * Clears the badge state for one ActivityType in the background. enqueue puts the type in an
 * Intent, and JobIntentService later calls onHandleWork on a worker thread, which makes the server
 * call and waits for it. Only after the call succeeds does it broadcast the cleared type within
 * the app and tell BadgeCounter to clear its count; a failure is only logged. onCreate injects
 * both fields, and it runs before onHandleWork uses them.
 */
package com.cynoza.soulmates.app.you.synchronization

import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cynoza.soulmates.api.model.request.ActivityType
import app.api.ApiRepository
import app.di.mapping.BadgeCounter
import dagger.android.AndroidInjection
import android.content.Context
import javax.inject.Inject

class ClearBadgesJobIntentService : JobIntentService() {

    companion object {

        private val TAG = ClearBadgesJobIntentService::class.java.simpleName

        /**
         * JobIntentService requires the same job ID on every enqueue for this service class.
         */
        internal const val JOB_ID = 1017

        fun enqueue(context: Context, activityType: ActivityType) {
            val data = Intent()
            data.putExtra("data", activityType)

            JobIntentService.enqueueWork(context, ClearBadgesJobIntentService::class.java, JOB_ID, data)
        }
    }

    @Inject
    lateinit var apiClient: ApiRepository

    @Inject
    lateinit var badgesManager: BadgeCounter

    override fun onHandleWork(intent: Intent) {
        val activityType = intent.getSerializableExtra("data") as ActivityType
        // blockingGet holds this worker thread until the call ends and returns its error, or null
        // on success; nothing here retries a failed clear.
        val throwable: Throwable? = apiClient.clearActivity(activityType).blockingGet()

        if (throwable == null) {
            Log.d(TAG, "Badges were cleared")
            val data = Intent("clear_badges_action")
            data.putExtra("result_activity_type", activityType)
            LocalBroadcastManager.getInstance(this).sendBroadcast(data)
            badgesManager.clearCount(activityType)
        } else {
            Log.e(TAG, "Failed badges clear", throwable)
        }

        Log.d(TAG, "Finished service")
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must follow super.onCreate() and come before any work is handled, or the
        // lateinit fields throw when first read.
        AndroidInjection.inject(this)
    }
}
