/*
 * Runs profile loads for the view model. The zipped request runs on the IO scheduler, any failure
 * is handed to the session refresher, and results come back on the main thread. On success the
 * data is saved through ProfileProvider and the status is sent to the badge counter before the
 * caller's handler is told.
 */
package app.injection.factory

import app.api.ResultHandler
import app.api.handle
import app.di.mapping.BadgeCounter
import app.di.service.ProfileManager
import app.scheduling.SchedulerProvider
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver

class ProfileRepository(
    private val profileProvider: ProfileProvider,
    private val accountManager: ProfileManager,
    private val badgesManager: BadgeCounter,
    private val schedulers: SchedulerProvider) {

    fun isLoggedIn(): Boolean {
        // Being logged in means a profile is stored locally, independent of whether a session id
        // exists (see hasCredentials).
        return accountManager.getProfile() != null
    }

    fun hasCredentials(): Boolean {
        return profileProvider.hasCredentials()
    }

    fun loadProfile(callback: ResultHandler<FullProfile>): Disposable {
        val single = retryAfterLogin(profileProvider.getFullProfile())
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())

        val observer = object : DisposableSingleObserver<FullProfile>() {
            override fun onError(error: Throwable) = error.handle(callback)
            // Saving and posting the badge status happen before callback.onSuccess, so the handler
            // runs with the manager already updated.
            override fun onSuccess(result: FullProfile) {
                profileProvider.saveFullProfile(result.images, result.profile, result.profilePhoto)
                badgesManager.postStatus(result.status)
                callback.onSuccess(result)
            }
        }
        single.subscribe(observer)
        // The observer doubles as the Disposable; disposing it cancels the request, and neither
        // callback runs afterwards.
        return observer
    }

    /**
     * Any error from the source, not only session errors, is passed with the original Single to
     * refreshAndRetrySingle, whose returned Single then takes the place of the failed one.
     */
    private fun <T> retryAfterLogin(single: Single<T>): Single<T> {
        return single.onErrorResumeNext { throwable ->
            profileProvider.getRequestStatus().refreshAndRetrySingle(single, throwable)
        }
    }
}
