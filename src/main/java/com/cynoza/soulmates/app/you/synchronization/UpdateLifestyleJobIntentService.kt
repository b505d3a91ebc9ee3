/*
 * Sends a lifestyle profile update in the background. launch packs LifestyleData into an intent
 * and queues it. onHandleWork then rebuilds a LifestyleRequest from that data, waits on the API
 * call and logs the outcome.
 */
package com.cynoza.soulmates.app.you.synchronization

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import app.api.ApiRepository
import com.cynoza.soulmates.api.model.request.info.LifestyleRequest
import com.cynoza.soulmates.app.you.info.lifestyle.LifestyleData
import dagger.android.AndroidInjection
import javax.inject.Inject

class UpdateLifestyleJobIntentService : JobIntentService() {

    companion object {
        private val TAG = UpdateLifestyleJobIntentService::class.java.simpleName

        fun launch(context: Context, data: LifestyleData) {
            val intent = Intent().apply {
                putExtra("data", data)
            }
            // JobIntentService expects the same job ID on every enqueue for this class.
            enqueueWork(context, UpdateLifestyleJobIntentService::class.java, 1004, intent)
        }
    }

    @Inject
    lateinit var apiClient: ApiRepository

    override fun onCreate() {
        super.onCreate()
        // Fills apiClient before any work runs; without it onHandleWork would hit an uninitialized
        // lateinit.
        AndroidInjection.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        val data = intent.getParcelableExtra<LifestyleData>("data")!!
        val request = buildRequest(data)

        // Blocking is fine on the worker thread; blockingGet yields the error, or null on success.
        val error = apiClient.updateProfile(request).blockingGet()
        if (error == null) {
            Log.d(TAG, "Lifestyle section updated")
        } else {
            Log.e(TAG, "Failed lifestyle section update", error)
        }

        Log.d(TAG, "Finished service")
    }

    private fun buildRequest(data: LifestyleData): LifestyleRequest {
        val request = LifestyleRequest().apply {
            // Only non-null fields are set, so absent ones keep the request's defaults.
            data.diet?.let { setDiet(it) }
            data.drinking?.let { setDrinking(it) }
            data.foods?.let { setFavoriteFoods(it) }
            data.smoking?.let { setSmoking(it) }
            data.cooking?.let { setCooking(it) }
        }
        return request
    }
}
