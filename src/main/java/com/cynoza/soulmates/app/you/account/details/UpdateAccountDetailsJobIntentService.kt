/*
 * Sends a first name, last name and phone number to the API as background work, then broadcasts
 * the outcome inside the app. enqueue stores the values as intent extras under keys that
 * onHandleWork reads back, and onCreate fills the injected API client and error mapper before any
 * work runs. changeDetails waits for the API call to finish, turning its completion into SUCCESS
 * and any error into a status through handleError. broadcastResult then sends an "account_action"
 * intent carrying the result under "result".
 */
package com.cynoza.soulmates.app.you.account.details

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.ApiRepository
import app.api.rx.ApiErrorHandler
import com.cynoza.soulmates.api.model.request.ChangeDetailsRequest
import com.cynoza.soulmates.app.you.synchronization.result.SyncStatus
import dagger.android.AndroidInjection
import app.api.error.NoInternet
import java.util.concurrent.Callable
import javax.inject.Inject

class UpdateAccountDetailsJobIntentService : JobIntentService() {

    companion object Launcher {

        fun enqueue(context: Context, firstName: String, lastName: String, phone: String) {
            val intent = Intent().apply {
                putExtra("first_name", firstName)
                putExtra("last_name", lastName)
                putExtra("phone_number", phone)
            }

            // JobIntentService expects one job id for each service class, so every enqueue for
            // this service passes 1010.
            enqueueWork(context, UpdateAccountDetailsJobIntentService::class.java, 1010, intent)
        }
    }

    @Inject
    lateinit var apiClient: ApiRepository

    @Inject
    lateinit var apiErrorMapper: ApiErrorHandler

    /**
     * Injection must happen here, because onHandleWork reads the lateinit apiClient and
     * apiErrorMapper fields.
     */
    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        // Each !! throws if an extra is missing, which can happen when the intent was not built by
        // enqueue.
        val changeDetailsRequest = ChangeDetailsRequest(
                intent.getStringExtra("first_name")!!,
                intent.getStringExtra("last_name")!!,
                intent.getStringExtra("phone_number")!!)

        changeDetails(changeDetailsRequest)
                .broadcastResult()
    }

    private fun changeDetails(changeDetailsRequest: ChangeDetailsRequest): AccountDetailsResult {
        // blockingGet runs on the JobIntentService worker thread. onErrorReturn turns every
        // failure into a status, so this call yields SUCCESS, NO_INTERNET or UNKNOWN_ERROR rather
        // than throwing.
        val resultCode = apiClient.changeDetails(changeDetailsRequest)
                .toSingle(SuccessCallable)
                .onErrorReturn { e -> handleError(e) }
                .blockingGet()
        return AccountDetailsResult(resultCode)
    }

    /**
     * Only the error matching NoInternet counts as no internet; every other failure is UNKNOWN_ERROR.
     */
    private fun handleError(e: Throwable): SyncStatus {
        val apiError = apiErrorMapper.toApiError(e)
        return when (apiError) {
            NoInternet -> SyncStatus.NO_INTERNET
            else -> SyncStatus.UNKNOWN_ERROR
        }
    }

    /**
     * LocalBroadcastManager reaches only receivers registered in this app's process for the
     * "account_action" action.
     */
    private fun AccountDetailsResult.broadcastResult() {
        Intent("account_action").apply {
            putExtra("result", this@broadcastResult)
        }.run {
            LocalBroadcastManager.getInstance(this@UpdateAccountDetailsJobIntentService).sendBroadcast(this)
        }
    }

    /**
     * A stateless singleton that supplies SUCCESS once the completable finishes.
     */
    private object SuccessCallable : Callable<SyncStatus> {

        override fun call() = SyncStatus.SUCCESS

    }
}
