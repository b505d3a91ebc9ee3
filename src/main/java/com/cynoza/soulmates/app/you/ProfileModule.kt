package com.cynoza.soulmates.app.you

import app.di.service.ProfileManager
import com.cynoza.soulmates.base.stats.logger.YouLogger
import dagger.Module
import dagger.Provides

@Module
class ProfileModule {

    /**
     * Each provision builds a new repository around the injected logger; both ProfileViewModel and
     * AccountViewModel come from this factory.
     */
    @Provides
    internal fun createViewModelFactory(accountManager: ProfileManager, logger: YouLogger): ProfileViewModelFactory {
        val repository = ProfileRepository(logger)
        return ProfileViewModelFactory(repository, accountManager)
    }
}
