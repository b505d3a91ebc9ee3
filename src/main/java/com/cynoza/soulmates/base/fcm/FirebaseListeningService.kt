/*
 * Receives FCM data messages, keeps only those from the app's own sender id, and routes each one
 * by its "event-type" value to a notification handler. If the user has credentials but no profile
 * id is loaded yet, the profile is fetched first, and dispatching waits for PendingDataListener's
 * callback. Token refreshes are stored through ProfileRepository and handed to
 * SendTokenJobIntentService for upload. Injection in onCreate must happen before any callback,
 * because repository is lateinit.
 */
package com.cynoza.soulmates.base.fcm

import android.util.Log
import com.crashlytics.android.Crashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cynoza.soulmates.R
import com.cynoza.soulmates.base.fcm.handlers.BaseNotificationHandler
import com.cynoza.soulmates.base.fcm.handlers.ChatNotificationHandler
import com.cynoza.soulmates.base.fcm.handlers.DialogNotificationHandler
import com.cynoza.soulmates.base.fcm.handlers.EventNotificationHandler
import com.cynoza.soulmates.base.fcm.handlers.FollowNotificationHandler
import com.cynoza.soulmates.base.fcm.handlers.LikeNotificationHandler
import com.cynoza.soulmates.base.fcm.handlers.MatchNotificationHandler
import com.cynoza.soulmates.base.fcm.handlers.ReminderNotificationHandler
import com.cynoza.soulmates.base.fcm.handlers.ThreadNotificationHandler
import dagger.android.AndroidInjection
import javax.inject.Inject

class FirebaseListeningService : FirebaseMessagingService() {
    @Inject
    lateinit var repository: ProfileRepository
    private lateinit var listener: PendingDataListener

    override fun onCreate() {
        super.onCreate()
        // Must run before onMessageReceived or onNewToken reads repository; otherwise the lateinit
        // access throws.
        AndroidInjection.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val source = remoteMessage.from
        val data = remoteMessage.data
        try {
            // Messages whose from field differs from the default sender id resource are dropped
            // without any handling.
            if (source == getString(R.string.gcm_defaultSenderId)) {
                handleRemoteData(data)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed handling notification", e)
            Crashlytics.logException(e)
        }

    }

    private fun handleRemoteData(data: Map<String, String>) {
        // Without credentials the message is dropped; nothing is queued for later.
        if (repository.isProfileAvailable()) {
            // Without a loaded profile, the profile is fetched before the event is handled
            if (repository.isProfileIdMissing()) {
                loadProfileAndNotify(data)
            } else {
                dispatchEvent(data)
            }
        }
    }

    private fun loadProfileAndNotify(data: Map<String, String>) {
        // The listener holds this message's data until the profile load finishes; each new call
        // replaces the field.
        listener = PendingDataListener(data)
        repository.loadProfile(listener)
    }

    private fun dispatchEvent(data: Map<String, String>) {
        var handler: BaseNotificationHandler? = null
        val tracker = repository.onProfileUpdated()

        // A missing key or a value not listed below leaves handler null, so no notification is
        // shown.
        val eventType = data["event-type"]
        when (eventType) {
            "message" -> handler = ThreadNotificationHandler(this, tracker)
            "date_of_birth" -> handler = ChatNotificationHandler(this, tracker)
            "matches" -> handler = FollowNotificationHandler(this, tracker)
            "views" -> handler = EventNotificationHandler(this, tracker)
            "like" -> handler = LikeNotificationHandler(this, tracker)
            "custom-message" -> handler = MatchNotificationHandler(this, tracker)
            "upload_profile_photo" -> handler = ReminderNotificationHandler(this, tracker)
            "dialog-url" -> handler = DialogNotificationHandler(this, tracker)
        }

        if (handler != null) {
            handler.handle(data)
        }
    }

    override fun onNewToken(pushId: String) {
        Log.d(TAG, "Firebase token refreshed")
        repository.saveToken(pushId)
        // The token is saved with its sent flag cleared first, so the job reads the new id and
        // sends it.
        SendTokenJobIntentService.enqueueWork(this)
    }

    private inner class PendingDataListener(private val data: Map<String, String>) : ProfileRepository.ProfileUpdateListener {
        override fun onProfileUpdated() {
            // Runs only after the profile has been saved, so this second dispatch sees a loaded
            // profile. On a failed load it never runs.
            dispatchEvent(data)
        }
    }

    companion object {
        private val TAG = FirebaseListeningService::class.java.simpleName
    }
}
