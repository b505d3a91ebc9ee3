/*
 * Wraps profile, credential, token and tracking dependencies for the push service. It answers
 * whether a message can be handled now, stores refreshed tokens, and loads the full profile before
 * calling back a ProfileUpdateListener.
 */
package com.cynoza.soulmates.base.fcm

import app.analytics.events.PushNotificationTracker
import app.di.service.ProfileManager
import app.injection.factory.FullProfile
import app.injection.factory.ProfileProvider
import app.prefs.AppPrefs
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class ProfileRepository(private val sharedPrefs: AppPrefs,
                        private val logger: PushNotificationTracker,
                        private val accountManager: ProfileManager,
                        private val profileProvider: ProfileProvider) {

    fun isProfileIdMissing(): Boolean {
        val profile = accountManager.getProfileLiveData().value
        // Reads the LiveData's current value without observing it, so both a null profile and a
        // null id count as missing.
        return profile?.id == null
    }

    fun isProfileAvailable(): Boolean {
        return profileProvider.hasCredentials()
    }

    fun onProfileUpdated(): PushNotificationTracker {
        return logger
    }

    fun saveToken(pushId: String) {
        // The flag is cleared before the new id is stored, so SendTokenJobIntentService treats the
        // id as unsent and uploads it.
        sharedPrefs.setSentPushId(false)
        sharedPrefs.setPushId(pushId)
    }

    fun loadProfile(listener: ProfileUpdateListener) {
        retryWithLogin(profileProvider.getFullProfile()).subscribe(object : DisposableSingleObserver<FullProfile>() {
            override fun onSuccess(fullProfile: FullProfile) {
                // The profile is saved before the listener is called, so the dispatch the listener
                // triggers sees the loaded profile.
                profileProvider.saveFullProfile(fullProfile.images,
                        fullProfile.profile, fullProfile.profilePhoto)
                listener.onProfileUpdated()
            }

            override fun onError(throwable: Throwable) {
                // Failures are ignored; the listener is not called
            }
        })
    }

    // On error, logs in again and repeats the request
    private fun <T> retryWithLogin(observable: Single<T>): Single<T> {
        // The original Single is passed along, so the retry subscribes to the same request again
        // after refreshing.
        return observable.onErrorResumeNext { throwable -> profileProvider.getRequestStatus().refreshAndRetrySingle(observable, throwable) }
    }

    interface ProfileUpdateListener {
        fun onProfileUpdated()
    }
}
