/*
 * Dagger module that builds the profile view model factory from the injected profile manager and
 * tracker, wrapping the tracker in a new ProfileRepository.
 */
package com.cynoza.soulmates.app.you

import app.di.service.ProfileManager
import app.analytics.events.MoreTracker
import dagger.Module
import dagger.Provides

@Module
class ProfileModule {

    @Provides
    fun createViewModelFactory(accountManager: ProfileManager, logger: MoreTracker): ProfileViewModelFactory {
        val repository = ProfileRepository(logger)
        return ProfileViewModelFactory(repository, accountManager)
    }
}
