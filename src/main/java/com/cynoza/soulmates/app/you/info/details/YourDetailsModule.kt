/*
 * Supplies the view model factory to Dagger, creating a new DetailsRepository, and so a fresh
 * profile snapshot, each time it is provided.
 */
package com.cynoza.soulmates.app.you.info.details

import app.di.service.ProfileManager
import dagger.Module
import dagger.Provides

@Module
class YourDetailsModule {

    @Provides
    fun createViewModelFactory(accountManager: ProfileManager): YourDetailsViewModelFactory {
        val repository = DetailsRepository(accountManager)

        return YourDetailsViewModelFactory(repository)
    }
}
