/*
 * Wires one ApiRepository and BadgeCounter into a new repository and view model factory per call.
 */
package app.di.mapping

import app.api.ApiRepository
import app.scheduling.RxSchedulers

class ProfileStatusModule {
    fun createFactory(apiClient: ApiRepository, badgesManager: BadgeCounter): ProfileStatusViewModelFactory {
           val schedulerProvider = RxSchedulers()
        return ProfileStatusViewModelFactory(ProfileStatusRepository(apiClient, badgesManager, schedulerProvider))
    }
}
