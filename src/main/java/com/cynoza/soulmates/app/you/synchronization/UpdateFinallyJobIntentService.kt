/*
 * Sends the "finally" profile section, openness and feelings, to the server from a background job.
 * enqueue stores a FinallyData parcel, and onHandleWork converts it with buildRequest.
 * onHandleWork then waits for updateProfile to finish, logging success or the error. apiClient is
 * filled by injection in onCreate, before any work runs.
 */
package com.cynoza.soulmates.app.you.synchronization

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import com.cynoza.soulmates.api.model.request.info.FinallyRequest
import app.api.ApiRepository
import com.cynoza.soulmates.app.you.info.last.FinallyData
import dagger.android.AndroidInjection
import javax.inject.Inject

class UpdateFinallyJobIntentService : JobIntentService() {

    companion object {

        private val TAG = UpdateFinallyJobIntentService::class.java.simpleName

        internal const val JOB_ID = 1008

        fun enqueue(context: Context, data: FinallyData) {
            val intent = Intent()
            intent.putExtra("data", data)

            JobIntentService.enqueueWork(context, UpdateFinallyJobIntentService::class.java, JOB_ID, intent)
        }
    }

    @Inject
    lateinit var apiClient: ApiRepository

    override fun onHandleWork(intent: Intent) {
        // The !! throws if the "data" extra written by enqueue is absent.
        val input = intent.getParcelableExtra<FinallyData>("data")!!
        val data = buildRequest(input)

        val throwable: Throwable? = apiClient.updateProfile(data).blockingGet()

        if (throwable == null) {
            Log.d(TAG, "Finally section updated")
        } else {
            Log.e(TAG, "Failed details section update", throwable)
        }

        Log.d(TAG, "Finished service")
    }

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    private fun buildRequest(data: FinallyData): FinallyRequest {
        val request = FinallyRequest()

        // Either field may be null and is then not set, so a request can go out with neither value
        // set.
        data.openness?.let { request.setOpenness(it) }
        data.feelings?.let { request.setFeelings(it) }

        return request
    }
}
