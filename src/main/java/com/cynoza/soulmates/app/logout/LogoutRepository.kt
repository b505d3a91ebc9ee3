/*
 * Runs the network part of logout and clears local session data. logout() subscribes on the IO
 * scheduler, delivers on the main-thread scheduler, and reports through LogoutCallbackObserver to
 * an AuthorizedApi callback. clearSession is left for the caller to invoke after success.
 */
package com.cynoza.soulmates.app.logout

import app.api.ApiRepository
import app.api.AuthorizedApi
import app.api.handle
import app.di.service.ProfileManager
import app.prefs.AppPrefs
import app.scheduling.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver

class LogoutRepository(
    private val apiClient: ApiRepository,
    private val schedulers: SchedulerProvider,
    private val sharedPrefs: AppPrefs,
    private val accountManager: ProfileManager
) {

    private fun getProperLogoutAction(): Completable {
        val deviceToken = getDeviceToken()

        // With a stored push id, the device is unregistered first and logout starts only after
        // that completes, so a failure there skips logout. Without one, logout runs alone.
        return if (deviceToken.isNullOrEmpty()) {
            apiClient.logout()
        } else {
            apiClient
                .unregisterPush(deviceToken)
                .andThen(apiClient.logout())
        }
    }

    private fun getDeviceToken(): String? {
        return sharedPrefs.getPushId()
    }

    fun logout(callback: AuthorizedApi): Disposable {
        val downstream = LogoutCallbackObserver(callback)
        getProperLogoutAction()
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())
            .subscribe(downstream)

        // The returned observer is also the Disposable, so disposing it cancels the chain.
        return downstream
    }

    fun clearSession() {
        accountManager.clear()
        sharedPrefs.setSentPushId(false)
    }

    class LogoutCallbackObserver(private val callback: AuthorizedApi) : DisposableCompletableObserver() {

        override fun onError(e: Throwable) {
            e.handle(callback)
        }

        override fun onComplete() {
            callback.onSuccess()
        }
    }
}
