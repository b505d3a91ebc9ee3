/*
 * Pushes the values section as two independent API calls: a profile update for religion and
 * politics, and a separate religion-importance update. onHandleWork runs both together and blocks
 * until they finish. Each call logs its own result, so API failures never fail the job.
 */
package com.cynoza.soulmates.app.you.synchronization

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import app.api.ApiRepository
import com.cynoza.soulmates.api.model.request.info.ValuesRequest
import com.cynoza.soulmates.app.you.info.values.ValuesData
import dagger.android.AndroidInjection
import io.reactivex.Completable
import javax.inject.Inject

class UpdateValuesJobIntentService : JobIntentService() {

    companion object {
        private val tag = UpdateValuesJobIntentService::class.java.simpleName

        fun launch(context: Context, data: ValuesData) {
            val intent = Intent().apply {
                putExtra("data", data)
            }
            // Fixed job ID, reused for every enqueue of this class.
            enqueueWork(context, UpdateValuesJobIntentService::class.java, 1003, intent)
        }
    }

    @Inject
    lateinit var apiClient: ApiRepository

    override fun onCreate() {
        super.onCreate()
        // Sets apiClient before onHandleWork uses it.
        AndroidInjection.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        // Throws if the extra is missing; launch always sets it.
        val data = intent.getParcelableExtra<ValuesData>("data")!!
        // Failures are logged by each update, so the merged result swallows them
        Completable.mergeArray(
            updateValues(data), updateReligionImportance(data)
        ).onErrorComplete().blockingAwait()

        Log.d(tag, "Finished service")
    }

    /**
     * Builds the profile-update Completable with logging attached; it is lazy and runs only when
     * the merge in onHandleWork subscribes.
     */
    private fun updateValues(data: ValuesData): Completable {
        val request = buildRequest(data)

        return apiClient.updateProfile(request)
            .doOnError { Log.e(tag, "Failed values section update", it) }
            .doOnComplete { Log.d(tag, "Values section updated") }
    }

    private fun updateReligionImportance(data: ValuesData): Completable {
        val number = data.religionImportance

        // With no importance set, this returns an already-completed Completable so the merge still
        // finishes; for example, a null religionImportance sends only the profile update.
        return if (number != null) {
            apiClient.updateReligionImportance(number)
                .doOnError { Log.e(tag, "Failed religion importance update", it) }
                .doOnComplete { Log.d(tag, "Religion importance updated") }
        } else {
            Log.d(tag, "Religion importance wasn't set. Not updating.")
            Completable.complete()
        }
    }

    private fun buildRequest(data: ValuesData): ValuesRequest {
        val request = ValuesRequest().apply {
            // Only non-null religion and politics values are set.
            data.religion?.let { setReligion(it) }
            data.politics?.let { setPolitics(it) }
        }
        return request
    }
}
