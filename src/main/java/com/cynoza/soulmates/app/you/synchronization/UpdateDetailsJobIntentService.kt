/*
 * Sends the details section of the profile to the server from a background job. enqueue stores a
 * DetailsData parcel, and onHandleWork rebuilds it into a DetailsRequest in buildRequest.
 * onHandleWork then waits on updateProfile and only logs whether it succeeded. apiClient is
 * injected in onCreate, which runs before onHandleWork reads it.
 */
package com.cynoza.soulmates.app.you.synchronization

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import com.cynoza.soulmates.api.model.request.info.DetailsRequest
import app.api.ApiRepository
import com.cynoza.soulmates.app.you.info.details.DetailsData
import dagger.android.AndroidInjection
import javax.inject.Inject

class UpdateDetailsJobIntentService : JobIntentService() {

    companion object {

        private val TAG = UpdateDetailsJobIntentService::class.java.simpleName

        internal const val JOB_ID = 1001

        fun enqueue(context: Context, data: DetailsData) {
            val intent = Intent()
            intent.putExtra("data", data)

            JobIntentService.enqueueWork(context, UpdateDetailsJobIntentService::class.java, JOB_ID, intent)
        }
    }

    @Inject
    lateinit var apiClient: ApiRepository

    override fun onHandleWork(intent: Intent) {
        // The !! makes a missing "data" extra throw before any network work starts.
        val input = intent.getParcelableExtra<DetailsData>("data")!!
        val data = buildRequest(input)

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

    private fun buildRequest(data: DetailsData): DetailsRequest {
        val request = DetailsRequest()

        data.dateOfBirth?.let { request.setDateOfBirth(it) }
        // Gender is the one field copied without a null check, so whatever value DetailsData
        // holds, null included, is always passed to setGender.
        request.setGender(data.gender)
        // toInt converts height to the Int that setHeight takes; a null height skips the call
        // entirely.
        data.height?.let { request.setHeight(it.toInt()) }
        data.hairColor?.let { request.setHairColor(it) }
        data.eyeColor?.let { request.setEyeColor(it) }
        data.bodyType?.let { request.setBodyType(it) }
        data.starSign?.let { request.setStarSign(it) }
        data.relationshipStatus?.let { request.setRelationshipStatus(it) }
        data.relationshipSought?.let { request.setRelationshipSought(it) }
        // Each optional field from here on is set only when present, so an unanswered question
        // leaves that request field untouched.
        data.haveChildren?.let { request.setHaveChildren(it) }
        data.wantChildren?.let { request.setWantChildren(it) }

        return request
    }
}
