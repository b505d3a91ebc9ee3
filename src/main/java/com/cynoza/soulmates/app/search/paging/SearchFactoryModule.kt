/*
 * Dagger module that builds a SearchViewModelFactory by wiring the API client, error handler,
 * profile manager, schedulers and analytics trackers into the search, follow, option and
 * match-preference repositories. The search and filter option repositories are each built once and
 * passed both to MatchPreferences and to the factory, so both work on the same instances.
 */
package com.cynoza.soulmates.app.search.paging

import app.api.ApiRepository
import app.api.rx.ApiErrorHandler
import com.cynoza.soulmates.app.explore.search.filter.FilterOptionsRepository
import com.cynoza.soulmates.app.explore.search.search.SearchOptionsRepository
import com.cynoza.soulmates.app.follow.FollowRepository
import app.di.service.ProfileManager
import app.analytics.AnalyticsManager
import app.scheduling.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class SearchFactoryModule {

    /**
     * The module shows no scope annotation, so each injection of the factory runs this method and
     * builds a new set of repositories.
     */
    @Provides
    fun createSearchViewModelFactory(
            apiClient: ApiRepository,
            apiErrorMapper: ApiErrorHandler,
            accountManager: ProfileManager,
            schedulersProvider: SchedulerProvider,
            statsManager: AnalyticsManager
    ): SearchViewModelFactory {
        // Fetched once so that SearchRepository and FilterOptionsRepository report through the
        // same tracker instance.
        val findOptionsTracker = statsManager.findOptionsTracker()
        val searchRepository = SearchRepository(apiClient, apiErrorMapper, schedulersProvider, findOptionsTracker, statsManager.exploreTracker())
        val followRepository = FollowRepository(apiClient, schedulersProvider)

        val searchOptionsRepository = SearchOptionsRepository(accountManager, statsManager.findSimpleOptionsTracker);
        val filterOptionsRepository = FilterOptionsRepository(accountManager, findOptionsTracker);
        val matchPreferences = MatchPreferences(searchOptionsRepository, filterOptionsRepository, accountManager, statsManager.matchStats());
        return SearchViewModelFactory(searchRepository, followRepository, matchPreferences, searchOptionsRepository, filterOptionsRepository, accountManager)
    }
}
