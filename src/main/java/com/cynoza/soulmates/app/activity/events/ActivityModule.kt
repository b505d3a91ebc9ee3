/*
 * A Dagger module that builds the ViewModel factory for the activity screens. It creates an
 * ActivityRepository from the API client, the error handler, the schedulers and the analytics
 * activity logger. The provider is unscoped, so each injection builds a new repository.
 */
package com.cynoza.soulmates.app.activity.events

import app.api.ApiRepository
import app.api.rx.ApiErrorHandler
import app.analytics.AnalyticsManager
import app.scheduling.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ActivityModule {

    @Provides
    fun provideActivityFactory(apiClient: ApiRepository,
                               apiErrorMapper: ApiErrorHandler,
                               schedulersProvider: SchedulerProvider,
                               statsManager: AnalyticsManager
                                             ): ActivityViewModelFactory {
        val activeRepository = ActivityRepository(apiClient, apiErrorMapper, schedulersProvider,
            statsManager.activityEvents())
        return ActivityViewModelFactory(activeRepository)
    }
}
