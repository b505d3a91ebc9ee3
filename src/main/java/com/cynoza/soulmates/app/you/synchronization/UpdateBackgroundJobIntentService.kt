/*
 * Sends the background section of the profile to the server off the main thread. enqueue packs a
 * BackgroundData parcel into an Intent, and onHandleWork reads it back. onHandleWork turns it into
 * a BackgroundRequest through buildRequest, then blocks on updateProfile until the call completes.
 * The outcome is only logged, so the caller gets no result and a failure is not retried.
 */
package com.cynoza.soulmates.app.you.synchronization

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import com.cynoza.soulmates.api.model.request.info.BackgroundRequest
import app.api.ApiRepository
import com.cynoza.soulmates.app.you.info.background.BackgroundData
import dagger.android.AndroidInjection
import javax.inject.Inject

class UpdateBackgroundJobIntentService : JobIntentService() {

    companion object {

        private val TAG = UpdateBackgroundJobIntentService::class.java.simpleName

        internal const val JOB_ID = 1007

        fun enqueue(context: Context, data: BackgroundData) {
            val intent = Intent()
            intent.putExtra("data", data)

            JobIntentService.enqueueWork(context, UpdateBackgroundJobIntentService::class.java, JOB_ID, intent)
        }
    }

    @Inject
    lateinit var apiClient: ApiRepository

    override fun onHandleWork(intent: Intent) {
        // The extra is always written by enqueue under the same key; if it is missing, the !!
        // throws before any request is sent.
        val input = intent.getParcelableExtra<BackgroundData>("data")!!
        val data = buildRequest(input)

        val throwable: Throwable? = apiClient.updateProfile(data).blockingGet()

        if (throwable == null) {
            Log.d(TAG, "Background section updated")
        } else {
            Log.e(TAG, "Failed background section update", throwable)
        }

        Log.d(TAG, "Finished service")
    }

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    private fun buildRequest(data: BackgroundData): BackgroundRequest {
        val request = BackgroundRequest()

        // Each field is copied only when it is non-null, so a field left null in BackgroundData is
        // never set on the request.
        data.birthCountry?.let { request.setCountry(it) }
        data.firstLanguage?.let { request.setFirstLanguage(it) }
        data.ethnicity?.let { request.setEthnicity(it) }
        data.otherLanguages?.let { request.setOtherLanguages(it) }

        return request
    }
}
