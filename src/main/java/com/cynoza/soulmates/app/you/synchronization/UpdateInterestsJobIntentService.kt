/*
 * Sends the interests section of the profile, covering music, television, hobbies, books and
 * films, to the server from a background job. enqueue stores an InterestsData parcel, and
 * onHandleWork turns it into an InterestsRequest with buildRequest. onHandleWork then waits for
 * updateProfile to finish. The result is only logged, so a failed update is neither reported back
 * nor retried.
 */
package com.cynoza.soulmates.app.you.synchronization

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import com.cynoza.soulmates.api.model.request.info.InterestsRequest
import app.api.ApiRepository
import com.cynoza.soulmates.app.you.info.interests.InterestsData
import dagger.android.AndroidInjection
import javax.inject.Inject

class UpdateInterestsJobIntentService : JobIntentService() {

    companion object {

        private val TAG = UpdateInterestsJobIntentService::class.java.simpleName

        internal const val JOB_ID = 1005

        fun enqueue(context: Context, data: InterestsData) {
            val intent = Intent()
            intent.putExtra("data", data)

            JobIntentService.enqueueWork(context, UpdateInterestsJobIntentService::class.java, JOB_ID, intent)
        }
    }

    @Inject
    lateinit var apiClient: ApiRepository

    override fun onHandleWork(intent: Intent) {
        // The !! throws if the extra enqueue writes is not present.
        val input = intent.getParcelableExtra<InterestsData>("data")!!
        val data = buildRequest(input)

        // The job's thread is held until the server call ends; the returned Throwable is null only
        // on success.
        val throwable: Throwable? = apiClient.updateProfile(data).blockingGet()

        if (throwable == null) {
            Log.d(TAG, "Interests section updated")
        } else {
            Log.e(TAG, "Failed interests section update", throwable)
        }

        Log.d(TAG, "Finished service")
    }

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    private fun buildRequest(data: InterestsData): InterestsRequest {
        val request = InterestsRequest()

        // Each category is set only when non-null, so data with just music and films yields a
        // request with only those two fields set.
        data.music?.let { request.setMusic(it) }
        data.television?.let { request.setTelevision(it) }
        data.hobbies?.let { request.setHobbies(it) }
        data.books?.let { request.setBooks(it) }
        data.films?.let { request.setFilms(it) }
        return request
    }
}
