/*
 * Changes the user's username in the background. enqueue hands the new name to the work queue, and
 * onHandleWork checks its length locally; only a name that passes is sent to the API. The network
 * call and its error handling both run blocking on the worker thread, and the callback-style error
 * handler is bridged into a single UsernameResult through a Single. On success the cached profile
 * is updated and resent. Every outcome is sent as a local broadcast with the account_action action
 * and the result extra.
 */
package com.cynoza.soulmates.app.you.account.username

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.ApiRepository
import app.api.ErrorHandler
import app.api.handle
import app.ui.helpers.InputValidator
import app.di.service.ProfileManager
import com.cynoza.soulmates.api.model.request.ChangeUsernameRequest
import com.cynoza.soulmates.api.model.response.error.Error
import dagger.android.AndroidInjection
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.IOException
import javax.inject.Inject
import retrofit2.Response

class UpdateUsernameJobIntentService : JobIntentService() {

    companion object {

        /**
         * The name travels in the new_username extra, which onHandleWork reads back.
         */
        fun enqueue(context: Context, newUsername: String) {
            val intent = Intent().apply {
                putExtra("new_username", newUsername)
            }
            // JobIntentService expects every enqueue for one service class to use the same job id,
            // so this constant stays shared.
            JobIntentService.enqueueWork(
                context,
                UpdateUsernameJobIntentService::class.java,
                1009,
                intent
            )
        }
    }

    @Inject
    lateinit var apiClient: ApiRepository

    @Inject
    lateinit var accountManager: ProfileManager

    private val usernameValidator: InputValidator = InputValidator()

    override fun onCreate() {
        super.onCreate()
        // Fills the lateinit fields before any work runs; reading them without this would throw.
        AndroidInjection.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        // A missing extra yields null, and the chain ends without broadcasting anything.
        intent.getStringExtra("new_username")
            ?.let { newUsername ->
                when {
                    // Length is checked before any request, too short first, so a failing name
                    // gets exactly one local error and never reaches the network.
                    usernameValidator.isUsernameTooShort(newUsername) -> {
                        UsernameResult.ValidationFailed(UsernameErrorType.TOO_SHORT)
                    }
                    usernameValidator.isUsernameTooLong(newUsername) -> {
                        UsernameResult.ValidationFailed(UsernameErrorType.TOO_LONG)
                    }
                    else -> {
                        submitUsername(newUsername)
                    }
                }
            }
            ?.let {
                broadcastResult(it)
            }
    }

    private fun submitUsername(newUsername: String): UsernameResult {
        // Blocks the worker thread; a null result means success, and anything else is the error to
        // classify.
        val throwable = apiClient.changeUsername(
            ChangeUsernameRequest(username = newUsername)
        ).blockingGet()

        return if (throwable == null) {
            // Requires a loaded profile; the cached copy is edited in place and then resent.
            accountManager.getProfile()!!
                .apply { username = newUsername }
            accountManager.resendProfile()
            UsernameResult.UsernameChanged
        } else {
            // Turns the callback-based error handling into a blocking result
            Single.create<UsernameResult>(object : SingleOnSubscribe<UsernameResult> {
                override fun subscribe(emitter: SingleEmitter<UsernameResult>) {
                    // handle calls one ErrorHandler method, and the result it emits is what
                    // blockingGet returns.
                    throwable.handle(UsernameCallback(emitter))
                }
            }).blockingGet()
        }
    }

    private fun Error.isCharacterNotAllowed(): Boolean {
        // A 403 is split by its message text; this check matches the disallowed-character wording.
        return this.code == 403 && this.message.contains("not allowed in")
    }

    private fun Error.isInappropriateWords(): Boolean {
        return this.code == 403 && this.message.contains("inappropriate words or language")
    }

    private fun broadcastResult(result: UsernameResult) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("account_action").apply {
                putExtra("result", result)
            }
        )
    }

    private inner class UsernameCallback(private val emitter: SingleEmitter<UsernameResult>) : ErrorHandler {

        override fun onIoError(exception: IOException) {
            emitResult(UsernameResult.NoInternet)
        }

        override fun onResponseError(response: Response<*>) {
            emitResult(UsernameResult.GenericError)
        }

        override fun onError(throwable: Throwable) {
            emitResult(UsernameResult.GenericError)
        }

        /**
         * Errors that toUsernameError does not map are dropped, so the array is empty when only
         * unknown codes arrive.
         */
        override fun onApiErrors(errors: List<Error>) {
            val params = errors.mapNotNull { error ->
                toUsernameError(error)
            }.toTypedArray()
            emitResult(UsernameResult.ValidationFailed(*params))
        }

        private fun emitResult(result: UsernameResult) {
            // Skips emitting once the Single has been disposed.
            if (!emitter.isDisposed) {
                emitter.onSuccess(result)
            }
        }

        private fun toUsernameError(error: Error): UsernameErrorType? {
            return when {
                411 == error.code -> UsernameErrorType.USERNAME_TAKEN
                error.isCharacterNotAllowed() -> UsernameErrorType.WRONG_CHARACTER
                error.isInappropriateWords() -> UsernameErrorType.WRONG_WORDS
                else -> null
            }
        }
    }
}
