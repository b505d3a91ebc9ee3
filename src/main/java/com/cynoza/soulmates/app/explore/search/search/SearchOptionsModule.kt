/*
 * Dagger module that builds the search options view model factory. On each provision it creates a
 * new repository from the profile manager and the analytics tracker.
 */
package com.cynoza.soulmates.app.explore.search.search

import app.di.service.ProfileManager
import app.analytics.AnalyticsManager
import dagger.Module
import dagger.Provides

@Module
class SearchOptionsModule {

    @Provides
    fun createViewModelFactory(accountManager: ProfileManager, statsManager: AnalyticsManager): SearchOptionsViewModelFactory {
        val repository = SearchOptionsRepository(accountManager, statsManager.findSimpleOptionsTracker)
        return SearchOptionsViewModelFactory(repository)
    }
}
