/*
 * Dagger module that builds the background screen's view model factory around a new
 * BackgroundRepository wrapping the injected ProfileManager.
 */
package com.cynoza.soulmates.app.you.info.background

import app.di.service.ProfileManager
import dagger.Module
import dagger.Provides

@Module
class BackgroundModule {
    @Provides
    fun provideViewModelFactory(accountManager: ProfileManager): BackgroundViewModelFactory {
        val repo = BackgroundRepository(accountManager)
        return BackgroundViewModelFactory(repo)
    }
}
