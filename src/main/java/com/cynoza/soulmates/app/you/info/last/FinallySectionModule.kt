/*
 * Dagger module that builds the finally-section view model factory from the injected
 * ProfileManager, creating a new FinallySectionRepository each time the provider runs.
 */
package com.cynoza.soulmates.app.you.info.last

import app.di.service.ProfileManager
import dagger.Module
import dagger.Provides

@Module
class FinallySectionModule {
    // ---------------------------------------------------------------------------------------------

    @Provides
    fun provideFactory(accountManager: ProfileManager) : FinallySectionViewModelFactory {
        val repository = FinallySectionRepository(accountManager)

        return FinallySectionViewModelFactory(repository)
    }
}
