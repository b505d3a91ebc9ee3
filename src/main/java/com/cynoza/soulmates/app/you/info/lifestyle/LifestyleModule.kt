/*
 * Dagger module that builds the lifestyle view model factory from the injected ProfileManager,
 * with a new LifestyleRepository each time the provider runs.
 */
package com.cynoza.soulmates.app.you.info.lifestyle

import app.di.service.ProfileManager
import dagger.Module
import dagger.Provides

@Module
class LifestyleModule {
    // ---------------------------------------------------------------------------------------------

    @Provides
    fun provideFactory(accountManager: ProfileManager) : LifestyleViewModelFactory {
        val repository = LifestyleRepository(accountManager)

        return LifestyleViewModelFactory(repository)
    }
}
