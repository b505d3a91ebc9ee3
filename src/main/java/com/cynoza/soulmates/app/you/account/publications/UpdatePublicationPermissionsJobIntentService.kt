/*
 * Sends the user's three publication consent flags to the server on a background worker and
 * reports the outcome through a local broadcast. Callers enqueue work with start, which packs the
 * flags into an Intent; onHandleWork reads them back, builds a ChangePublicationsRequest and waits
 * for the repository call. Every broadcast carries a PublicationUpdateResult under RESULT_ID with
 * action ACTION_ID, so receivers must register a filter for that action to see the result.
 */
package com.cynoza.soulmates.app.you.account.publications

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cynoza.soulmates.api.model.request.ChangePublicationsRequest
import com.cynoza.soulmates.api.model.response.error.Error
import com.cynoza.soulmates.app.you.synchronization.result.SyncStatus
import dagger.android.AndroidInjection
import retrofit2.Response
import app.api.ApiRepository
import app.api.ErrorHandler
import app.api.handle
import java.io.IOException
import javax.inject.Inject

/**
 * [JobIntentService] to update changes in the choice of publications approved for use
 * in the app.
 *
 * The logic is:
 * - Send the new choices to the server, then broadcast the outcome (success or the kind
 * of failure) locally so the UI can update.
 */
class UpdatePublicationPermissionsJobIntentService: JobIntentService() {

    @Inject lateinit var apiClient: ApiRepository

    override fun onCreate() {
        super.onCreate()
        // Injection must run before onHandleWork, since apiClient is lateinit and reading it unset
        // throws.
        AndroidInjection.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        // An absent extra reads as false, so an Intent without extras sends all three flags
        // switched off.
        val observers = intent.getBooleanExtra("observers", false)
        val newspapers = intent.getBooleanExtra("newspapers", false)
        val advertisement = intent.getBooleanExtra("advertisement", false)

        val request = ChangePublicationsRequest(observers, newspapers, advertisement)

        // Blocking is acceptable because onHandleWork already runs off the main thread. A non-null
        // value is passed to handle with the error callback; a null value counts as success.
        apiClient.changePublications(request).blockingGet()?.let {
            it.handle(ResultErrorCallback())
        } ?: run {
            broadcastResult(PublicationUpdateResult(SyncStatus.SUCCESS))
        }
    }

    private fun broadcastResult(result: PublicationUpdateResult) {
        Intent(ACTION_ID).let { broadcast ->
            broadcast.putExtra(RESULT_ID, result)
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
        }
    }

    /**
     * Maps failures to statuses: an IOException becomes NO_INTERNET, while API errors, response
     * errors and any other throwable all become UNKNOWN_ERROR.
     */
    private inner class ResultErrorCallback: ErrorHandler {
        override fun onIoError(exception: IOException) {
            broadcastResult(PublicationUpdateResult(SyncStatus.NO_INTERNET))
        }

        override fun onApiErrors(errors: List<Error>) {
            broadcastResult(PublicationUpdateResult(SyncStatus.UNKNOWN_ERROR))
        }

        override fun onResponseError(response: Response<*>) {
            broadcastResult(PublicationUpdateResult(SyncStatus.UNKNOWN_ERROR))
        }

        override fun onError(throwable: Throwable) {
            broadcastResult(PublicationUpdateResult(SyncStatus.UNKNOWN_ERROR))
        }
    }

    companion object {
        const val ACTION_ID = "account_action"
        const val RESULT_ID = "result"
        /**
         * JobIntentService expects the same job ID on every enqueue for one service class.
         */
        private const val JOB_ID = 1013

        fun start(context: Context,
                  observers: Boolean,
                  newspapers: Boolean,
                  advertisement: Boolean) {
            val work = Intent().apply {
                putExtra("observers", observers)
                putExtra("newspapers", newspapers)
                putExtra("advertisement", advertisement)
            }

            JobIntentService.enqueueWork(context,
                    UpdatePublicationPermissionsJobIntentService::class.java,
                    JOB_ID,
                    work)
        }
    }

}
