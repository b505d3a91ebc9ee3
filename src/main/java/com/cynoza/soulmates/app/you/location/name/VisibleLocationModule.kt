/*
 * Supplies LocationNameViewModelFactory to Dagger. Each call builds a fresh
 * VisibleLocationRepository with new RxSchedulers from the injected API client and profile
 * manager, and the same profile manager also goes to the factory.
 */
package com.cynoza.soulmates.app.you.location.name

import app.api.ApiRepository
import app.di.service.ProfileManager
import app.scheduling.RxSchedulers
import dagger.Module
import dagger.Provides

@Module
class VisibleLocationModule {

    @Provides
    fun provideViewModelFactory(apiClient: ApiRepository, accountManager: ProfileManager): LocationNameViewModelFactory {
        val repository = VisibleLocationRepository(apiClient, RxSchedulers(), accountManager)
        return LocationNameViewModelFactory(accountManager, repository)
    }
}
