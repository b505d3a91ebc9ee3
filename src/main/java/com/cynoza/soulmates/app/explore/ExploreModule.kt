package com.cynoza.soulmates.app.explore

import app.di.service.ProfileManager
import app.analytics.AnalyticsManager

class ExploreModule {

    /**
     * Builds the factory shared by the explore view models; the logger repository wraps the
     * analytics tracker.
     */
    fun createViewModelFactory(accountManager: ProfileManager, statsManager: AnalyticsManager): ViewModelFactory {
        val repository = LoggerRepository(
                statsManager.exploreTracker()
        )
        return ViewModelFactory(
                repository,
                accountManager
        )
    }
}
