/*
 * Tells Dagger how to build the MailboxViewModelFactory. A MailboxRepository is assembled from the
 * API client, error handler, schedulers and the analytics messages-list tracker, then paired with
 * the ProfileManager.
 */
package com.cynoza.soulmates.app.mailbox.list

import app.analytics.AnalyticsManager
import app.api.ApiRepository
import app.api.rx.ApiErrorHandler
import app.di.service.ProfileManager
import app.scheduling.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class MailboxModule {

    /**
     * This method is unscoped, so Dagger builds a new factory and repository for each injection.
     */
    @Provides
    fun provideMailboxViewModelFactory(
        apiClient: ApiRepository,
        apiErrorMapper: ApiErrorHandler,
        schedulersProvider: SchedulerProvider,
        accountManager: ProfileManager,
        statsManager: AnalyticsManager
    ): MailboxViewModelFactory =
        MailboxViewModelFactory(
            MailboxRepository(
                apiClient,
                apiErrorMapper,
                schedulersProvider,
                statsManager.messagesListTracker
            ), accountManager
        )
}
