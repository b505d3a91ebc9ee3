/*
 * Gives Dagger the personality screen's view-model factory; with no scope, each provision builds a
 * new PersonalityRepository, which reads the profile at that moment.
 */
package com.cynoza.soulmates.app.you.info.personality

import app.di.service.ProfileManager
import dagger.Module
import dagger.Provides

@Module
class PersonalityModule {

    @Provides
    fun createViewModelFactory(accountManager: ProfileManager): YourPersonalityViewModelFactory {
        val respository = PersonalityRepository(accountManager)
        return YourPersonalityViewModelFactory(respository)
    }

}
