/*
 * Gives Dagger the view-model factory and builds a fresh InterestsRepository on each call, so the
 * profile is read at that moment.
 */
package com.cynoza.soulmates.app.you.info.interests

import app.di.service.ProfileManager
import dagger.Module
import dagger.Provides

/**
 * Provides the [YourInterestsViewModelFactory].
 */
@Module
class InterestsModule {
    @Provides
    fun createFactory(accountManager: ProfileManager): YourInterestsViewModelFactory {
        val repository = InterestsRepository(accountManager)
        return YourInterestsViewModelFactory(repository)
    }
}
