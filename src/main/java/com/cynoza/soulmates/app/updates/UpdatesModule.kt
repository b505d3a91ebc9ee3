/*
 * Supplies the UpdatesViewModelFactory through Dagger. It builds both repositories from the same
 * ApiRepository and SchedulerProvider. Only the updates repository also gets the error handler and
 * the "what's new" tracker taken from AnalyticsManager. The method has no scope annotation, so
 * each injection gets a new factory and new repositories.
 */
package com.cynoza.soulmates.app.updates

import com.cynoza.soulmates.app.follow.FollowRepository
import app.analytics.AnalyticsManager
import app.scheduling.SchedulerProvider
import app.api.ApiRepository
import app.api.rx.ApiErrorHandler
import dagger.Module
import dagger.Provides

@Module
class UpdatesModule {

    @Provides
    fun provideViewModelFactory(
        apiClient: ApiRepository,
        apiErrorMapper: ApiErrorHandler,
        schedulersProvider: SchedulerProvider,
        statsManager: AnalyticsManager
    ): UpdatesViewModelFactory {
        val tracker = statsManager.whatsNewTracker()
        val updatesRepository = UpdatesRepository(
            apiClient,
            apiErrorMapper,
            schedulersProvider,
            tracker
        )
        val likesRepository = FollowRepository(apiClient, schedulersProvider)
        return UpdatesViewModelFactory(updatesRepository, likesRepository)
    }

}
