/*
 * Sends a chosen postcode location to the server as background work and reports the outcome
 * through a local broadcast. start() enqueues the PostCodeResult under a fixed job id.
 * onHandleWork then updates the profile, fetches it again, maps it with LocationProfileMapper and
 * stores it in the ProfileManager. Success, and each kind of error, becomes an
 * AccountDetailsResult broadcast on the "account_action" action, which YourLocationActivity
 * listens for. Injection in onCreate fills the lateinit fields before onHandleWork reads them.
 */
package com.cynoza.soulmates.app.you.location

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.ApiRepository
import app.api.ErrorHandler
import app.api.handle
import app.di.service.ProfileManager
import com.cynoza.soulmates.api.model.request.LocationRequest
import com.cynoza.soulmates.api.model.response.error.Error
import com.cynoza.soulmates.app.you.account.details.AccountDetailsResult
import com.cynoza.soulmates.app.you.synchronization.result.SyncStatus
import com.cynoza.soulmates.base.location.post.code.PostCodeResult
import dagger.android.AndroidInjection
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject

class UpdateLocationJobIntentService : JobIntentService() {

    @Inject
    lateinit var apiClient: ApiRepository
    @Inject
    lateinit var accountManager: ProfileManager

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        // If the location_result extra is missing, this throws outside the try, so no result
        // broadcast is sent.
        val result = intent.getParcelableExtra<PostCodeResult>("location_result")!!
        val locationRequest = LocationRequest(result)

        try {
            // onHandleWork runs on the JobIntentService worker thread, so blockingGet may wait
            // here. andThen subscribes to the profile fetch only after the update completes, so
            // the fetched profile reflects the new location.
            val profile = apiClient.updateProfile(locationRequest).andThen(apiClient.getProfile())
                .map(LocationProfileMapper).blockingGet()
            // The profile is stored before resendProfile is called and before success is
            // broadcast.
            accountManager.profile = profile

            accountManager.resendProfile()
            broadcastResult(AccountDetailsResult(SyncStatus.SUCCESS))
        } catch (throwable: Throwable) {
            Log.e(TAG, "Failed change location", throwable)
            throwable.handle(ApiErrorCallback())
        }
    }

    private fun broadcastResult(result: AccountDetailsResult) {
        val intent = Intent("account_action").apply {
            putExtra("result", result)
        }
        // LocalBroadcastManager delivers only within this app's process, to receivers registered
        // for "account_action".
        LocalBroadcastManager.getInstance(this@UpdateLocationJobIntentService).sendBroadcast(intent)
    }

    /**
     * IO errors become NO_INTERNET. API errors, response errors and any other throwable become
     * UNKNOWN_ERROR.
     */
    private inner class ApiErrorCallback : ErrorHandler {
        override fun onIoError(exception: IOException) {
            broadcastResult(AccountDetailsResult(SyncStatus.NO_INTERNET))
        }

        override fun onApiErrors(errors: List<Error>) {
            broadcastResult(AccountDetailsResult(SyncStatus.UNKNOWN_ERROR))
        }

        override fun onResponseError(response: Response<*>) {
            broadcastResult(AccountDetailsResult(SyncStatus.UNKNOWN_ERROR))
        }

        override fun onError(throwable: Throwable) {
            broadcastResult(AccountDetailsResult(SyncStatus.UNKNOWN_ERROR))
        }
    }

    companion object Starter {

        private val TAG = UpdateLocationJobIntentService::class.java.simpleName

        fun start(context: Context, country: String, postCodeResult: PostCodeResult) {
            val args = Intent().apply {
                putExtra("country", country)
                putExtra("location_result", postCodeResult)
            }
            // Fixed job id of this service
            enqueueWork(context, UpdateLocationJobIntentService::class.java, 1015, args)
        }
    }
}
