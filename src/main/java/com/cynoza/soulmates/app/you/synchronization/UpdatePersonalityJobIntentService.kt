/*
 * Sends a personality profile update off the main thread. launch queues an intent carrying
 * PersonalityData. onHandleWork converts that data to a PersonalityRequest, blocks on the profile
 * update and logs either success or the error.
 */
package com.cynoza.soulmates.app.you.synchronization

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import app.api.ApiRepository
import com.cynoza.soulmates.api.model.request.info.PersonalityRequest
import com.cynoza.soulmates.app.you.info.personality.PersonalityData
import dagger.android.AndroidInjection
import javax.inject.Inject

class UpdatePersonalityJobIntentService : JobIntentService() {

    companion object {
        private val TAG = UpdatePersonalityJobIntentService::class.java.simpleName

        fun launch(context: Context, data: PersonalityData) {
            val intent = Intent().apply {
                putExtra("data", data)
            }
            // The job ID stays fixed so every enqueue for this class uses one ID, as
            // JobIntentService requires.
            enqueueWork(context, UpdatePersonalityJobIntentService::class.java, 1006, intent)
        }
    }

    @Inject
    lateinit var apiClient: ApiRepository

    override fun onCreate() {
        super.onCreate()
        // Injection must follow super.onCreate and come before onHandleWork, which reads
        // apiClient.
        AndroidInjection.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        // launch always puts this extra; an intent without it throws here.
        val data = intent.getParcelableExtra<PersonalityData>("data")!!
        val request = buildRequest(data)

        // A null result means the update completed; otherwise it holds the error that was raised.
        val error = apiClient.updateProfile(request).blockingGet()
        if (error == null) {
            Log.d(TAG, "Personality section updated")
        } else {
            Log.e(TAG, "Failed personality section update", error)
        }

        Log.d(TAG, "Finished service")
    }

    private fun buildRequest(data: PersonalityData): PersonalityRequest {
        val request = PersonalityRequest().apply {
            // Each of the eight fields is copied only when it is non-null.
            data.humourType?.let { setHumourType(it) }
            data.happiness?.let { setHappiness(it) }
            data.paceOfLife?.let { setPaceOfLife(it) }
            data.ruler?.let { setRuler(it) }
            data.socialType?.let { setSocialType(it) }
            data.freeTime?.let { setFreeTime(it) }
            data.idealHome?.let { setIdealHome(it) }
            data.partnerQualities?.let { setPartnerQualities(it) }
        }
        return request
    }
}
