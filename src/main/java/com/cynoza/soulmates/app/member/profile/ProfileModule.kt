/*
 * Wires the member profile screens together and returns one ProfileViewModelFactory. The profile,
 * block, member-action and follow repositories all share the same ApiRepository and one
 * RxSchedulers instance. The ProfileManager goes both to ProfileRepository and straight to the
 * factory. Each call builds a fresh set, and ProfileRepository caches the last loaded profile, so
 * screens that share that cache must share the factory.
 */
package com.cynoza.soulmates.app.member.profile

import app.api.ApiRepository
import app.di.service.ProfileManager
import app.analytics.AnalyticsManager
import app.scheduling.RxSchedulers
import com.cynoza.soulmates.app.actions.MemberActionRepository
import com.cynoza.soulmates.app.block.BlockRepository
import com.cynoza.soulmates.app.follow.FollowRepository

internal class ProfileModule {
    fun createViewModelFactory(
        apiClient: ApiRepository,
        accountManager: ProfileManager,
        statsManager: AnalyticsManager
    ): ProfileViewModelFactory {
        val schedulers = RxSchedulers()
        val logger = statsManager.profileTracker()
        val repository =
            ProfileRepository(
                apiClient,
                schedulers,
                accountManager,
                logger
            )
        val blockRepository =
            BlockRepository(
                apiClient,
                schedulers
            )
        val hideRepository =
            MemberActionRepository(
                apiClient,
                schedulers
            )
        val likesRepository =
            FollowRepository(
                apiClient,
                schedulers
            )
        return ProfileViewModelFactory(
            repository,
            blockRepository,
            hideRepository,
            likesRepository,
            accountManager
        )
    }
}
