/*
 * Fetches profile status from the API and pushes it into the shared BadgeCounter.
 */
package app.di.mapping

import app.api.ApiRepository
import app.scheduling.SchedulerProvider

class ProfileStatusRepository(private val apiClient: ApiRepository, val badgesManager: BadgeCounter, private val schedulers: SchedulerProvider) {
    companion object {
        val TAG = ProfileStatusRepository::class.java.simpleName
    }

    /**
     * Runs the call on the I/O scheduler and delivers on the main thread, where errors are only
     * logged; the caller must dispose the result.
     */
    fun fetchStatus(): io.reactivex.disposables.Disposable {
        return apiClient.getStatusAuthorized()
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe({
                    badgesManager.postStatus(it.result.status)
                }, ProfileFetchErrorHandler)
    }

}
