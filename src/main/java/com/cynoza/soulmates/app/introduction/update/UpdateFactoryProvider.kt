/*
 * Builds the view model factory for the introduction update screens. It wires both repositories to
 * the same API client and to a single RxSchedulers instance, and gives each repository its own
 * tracker from the analytics manager.
 */
package com.cynoza.soulmates.app.introduction.update

import app.analytics.AnalyticsManager
import app.api.ApiRepository
import app.di.service.ProfileManager
import app.scheduling.RxSchedulers
import com.cynoza.soulmates.app.introduction.update.profile.ProfileUpdateRepository
import com.cynoza.soulmates.app.you.photos.profile.ProfileRepository

class UpdateFactoryProvider {

    fun createViewModelFactory(
        apiClient: ApiRepository,
        accountManager: ProfileManager,
        statsManager: AnalyticsManager
    ): UpdateViewModelFactory {
        val schedulers = RxSchedulers()

        val updateRepository = ProfileUpdateRepository(
            apiClient,
            schedulers,
            statsManager.onboardingTracker()
        )
        // Only the photo repository receives the profile manager; the update repository works from
        // the API client alone.
        val photoRepository = ProfileRepository(
            apiClient,
            accountManager,
            schedulers,
            statsManager.photoAnalyticsTracker()
        )
        return UpdateViewModelFactory(
            photoRepository,
            updateRepository
        )
    }
}
