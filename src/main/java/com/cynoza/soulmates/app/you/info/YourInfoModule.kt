/*
 * Dagger module that builds the info screen's view model factory. Its repository gets the profile
 * manager and the about-you tracker from the analytics manager.
 */
package com.cynoza.soulmates.app.you.info

import app.di.service.ProfileManager
import app.analytics.AnalyticsManager
import dagger.Module
import dagger.Provides

@Module
class YourInfoModule {

    @Provides
    fun createFactory(accountManager: ProfileManager,
                      statsManager: AnalyticsManager): YourInfoPresenter {
        // A new repository is built on each provision, and it reads the profile as it is
        // constructed.
        val repository = YourInfoRepository(accountManager, statsManager.aboutYouTracker)

        return YourInfoPresenter(repository, accountManager)
    }
}
