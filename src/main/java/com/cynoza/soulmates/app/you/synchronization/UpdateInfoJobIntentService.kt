/*
 * Sends the free-text info section of the profile, meaning headline, about, looking-for story and
 * appearance, to the server in the background. enqueue puts a YourInfoData parcel in the Intent,
 * and onHandleWork converts it with buildRequest. onHandleWork then blocks on updateProfile and
 * only logs the outcome. Injection in onCreate supplies apiClient before work runs.
 */
package com.cynoza.soulmates.app.you.synchronization

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import com.cynoza.soulmates.api.model.request.info.InfoRequest
import app.api.ApiRepository
import com.cynoza.soulmates.app.you.info.YourInfoData
import dagger.android.AndroidInjection
import javax.inject.Inject

class UpdateInfoJobIntentService : JobIntentService() {

    companion object {

        private val TAG = UpdateInfoJobIntentService::class.java.simpleName

        internal const val JOB_ID = 1000

        fun enqueue(context: Context, data: YourInfoData) {
            val intent = Intent()
            intent.putExtra("data", data)

            JobIntentService.enqueueWork(context, UpdateInfoJobIntentService::class.java, JOB_ID, intent)
        }
    }

    @Inject
    lateinit var apiClient: ApiRepository

    override fun onHandleWork(intent: Intent) {
        // A missing "data" extra makes the !! throw before any request is built.
        val input = intent.getParcelableExtra<YourInfoData>("data")!!
        val data = buildRequest(input)

        // blockingGet waits for completion and returns the error, or null when the update went
        // through.
        val throwable: Throwable? = apiClient.updateProfile(data).blockingGet()

        if (throwable == null) {
            Log.d(TAG, "Info section updated")
        } else {
            Log.e(TAG, "Failed info section update", throwable)
        }

        Log.d(TAG, "Finished service")
    }

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    private fun buildRequest(data: YourInfoData): InfoRequest {
        val request = InfoRequest()

        // Null texts are skipped, so only the fields present in YourInfoData are set on the
        // request.
        data.headline?.let { request.setHeadline(it) }
        data.about?.let { request.setAbout(it) }
        data.lookingForStory?.let { request.setLookingForStory(it) }
        data.appearance?.let { request.setAppearance(it) }
        return request
    }
}
