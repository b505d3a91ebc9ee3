/*
 * Builds the location screen's view model factory. It wires a LocationRepository from the API
 * client, a new RxSchedulers, the profile manager and the analytics location tracker, and passes
 * the same ProfileManager to the factory.
 */
package com.cynoza.soulmates.app.you.location

import app.analytics.AnalyticsManager
import app.api.ApiRepository
import app.di.service.ProfileManager
import app.scheduling.RxSchedulers
import dagger.Module
import dagger.Provides

@Module
class YourLocationModule {

    @Provides
    fun createViewModelFactory(
        apiClient: ApiRepository,
        accountManager: ProfileManager,
        statsManager: AnalyticsManager
    ): YourLocationViewModelFactory {
        val locationRepository = LocationRepository(
            apiClient,
            RxSchedulers(),
            accountManager,
            statsManager.locationTracker
        )
        return YourLocationViewModelFactory(accountManager, locationRepository)
    }

}
