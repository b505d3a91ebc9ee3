/*
 * Dagger module that builds the education screen's view-model factory around a repository backed
 * by the injected ProfileManager.
 */
package com.cynoza.soulmates.app.you.info.education

import app.di.service.ProfileManager
import dagger.Module
import dagger.Provides

@Module
class EducationModule {

    @Provides
    fun provideEducationViewModelFactory(accountManager: ProfileManager) : EducationViewModelFactory =
            EducationViewModelFactory(EducationRepository(accountManager))
}
