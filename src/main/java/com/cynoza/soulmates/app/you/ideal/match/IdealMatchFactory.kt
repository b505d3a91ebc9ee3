/*
 * Builds an IdealMatchViewModelFactory by assembling a MatchPreferences from a search-options
 * repository, a filter-options repository, the profile manager and match stats taken from the
 * analytics manager.
 */
package com.cynoza.soulmates.app.you.ideal.match

import app.di.service.ProfileManager
import app.analytics.AnalyticsManager
import com.cynoza.soulmates.app.explore.search.filter.FilterOptionsRepository
import com.cynoza.soulmates.app.explore.search.search.SearchOptionsRepository
import com.cynoza.soulmates.app.search.paging.MatchPreferences

class IdealMatchFactory {

    /**
     * Every call builds new repositories and preferences, and the one accountManager is shared by
     * both repositories, the preferences and the returned factory.
     */
    fun createIdealMatch(accountManager: ProfileManager, statsManager: AnalyticsManager): IdealMatchViewModelFactory =
        MatchPreferences(
            SearchOptionsRepository(accountManager, statsManager.findSimpleOptionsTracker),
            FilterOptionsRepository(accountManager, statsManager.findOptionsTracker()),
            accountManager,
            statsManager.matchStats()
        ).let { prefs ->
            IdealMatchViewModelFactory(prefs, accountManager)
        }
}
