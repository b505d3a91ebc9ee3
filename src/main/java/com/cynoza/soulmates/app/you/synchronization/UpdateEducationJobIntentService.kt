/*
 * Sends the education and work section of the profile to the server from a background job. enqueue
 * puts an EducationData parcel in the Intent, and onHandleWork reads it back. buildRequest turns
 * the parcel into an EducationRequest, and onHandleWork blocks on updateProfile until the call
 * ends. Success or failure is only logged, and no result reaches the caller.
 */
package com.cynoza.soulmates.app.you.synchronization

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import com.cynoza.soulmates.api.model.request.info.EducationRequest
import app.api.ApiRepository
import com.cynoza.soulmates.app.you.info.education.EducationData
import dagger.android.AndroidInjection
import javax.inject.Inject

class UpdateEducationJobIntentService : JobIntentService() {

    companion object {

        private val TAG = UpdateEducationJobIntentService::class.java.simpleName

        internal const val JOB_ID = 1002

        fun enqueue(context: Context, data: EducationData) {
            val intent = Intent()
            intent.putExtra("data", data)

            JobIntentService.enqueueWork(context, UpdateEducationJobIntentService::class.java, JOB_ID, intent)
        }
    }

    @Inject
    lateinit var apiClient: ApiRepository

    override fun onHandleWork(intent: Intent) {
        // enqueue always supplies this extra; without it the !! throws and no update is sent.
        val input = intent.getParcelableExtra<EducationData>("data")!!
        val data = buildRequest(input)

        // A null Throwable from blockingGet means the update succeeded; otherwise it holds the
        // error the call ended with.
        val throwable: Throwable? = apiClient.updateProfile(data).blockingGet()

        if (throwable == null) {
            Log.d(TAG, "Details section updated")
        } else {
            Log.e(TAG, "Failed details section update", throwable)
        }

        Log.d(TAG, "Finished service")
    }

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    private fun buildRequest(data: EducationData): EducationRequest {
        val request = EducationRequest()

        // Only non-null fields reach the request; for example, data holding just an occupation
        // produces a request with only setOccupation called.
        data.educationLevel?.let { request.setEducationLevel(it) }
        data.timeAtWork?.let { request.setTimeAtWork(it) }
        data.affluence?.let { request.setAffluence(it) }
        data.workSector?.let { request.setWorkSector(it) }
        data.retirementOptions?.let { request.setRetirementOption(it) }
        data.occupation?.let { request.setOccupation(it) }
        return request
    }
}
