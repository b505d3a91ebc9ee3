/*
 * Wires the push-notification ProfileRepository from app-level services: it builds a
 * ProfileProvider from the API client, profile manager, credentials and analytics, and takes the
 * push tracker from the analytics manager.
 */
package com.cynoza.soulmates.base.fcm

import app.analytics.AnalyticsManager
import app.api.ApiRepository
import app.di.service.ProfileManager
import app.injection.factory.ProfileProvider
import app.prefs.AppPrefs
import app.session.CredentialsProvider

class RepositoryFactory {
    fun createRepository(apiClient: ApiRepository,
                         sharedPrefs: AppPrefs,
                         statsManager: AnalyticsManager,
                         accountManager: ProfileManager,
                         credentialsProvider: CredentialsProvider) : ProfileRepository {
        // Each call builds a new provider, so separate repositories do not share one.
        val provider = ProfileProvider(apiClient, accountManager, credentialsProvider, statsManager)
        val logger = statsManager.pushNotificationTracker()
        return ProfileRepository(sharedPrefs, logger, accountManager, provider)
    }
}
