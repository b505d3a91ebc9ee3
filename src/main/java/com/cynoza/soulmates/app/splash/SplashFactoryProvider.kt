/*
 * Builds the object graph behind SplashViewModelFactory from app-level services. One RxSchedulers
 * and one ProfileProvider are created per call, and both the profile and subscription repositories
 * share them. The subscription side also gets a BillingManager configured with the known plan ids
 * and the analytics subscription tracker. The splash repository pairs the app prefs with the
 * sign-in tracker. Each call returns a new factory with fresh repositories.
 */
package com.cynoza.soulmates.app.splash

import app.billing.BillingManager
import app.api.ApiRepository
import com.cynoza.soulmates.app.SoulMatesApplication
import com.cynoza.soulmates.app.subscription.SubscriptionRepository
import com.cynoza.soulmates.app.subscription.model.SubscriptionPlans
import app.di.service.ProfileManager
import app.analytics.AnalyticsManager
import app.di.mapping.BadgeCounter
import app.prefs.AppPrefs
import app.injection.factory.ProfileProvider
import app.injection.factory.ProfileRepository
import app.scheduling.RxSchedulers
import app.session.CredentialsProvider

class SplashFactoryProvider {

    fun provideSplashFactory(
        application: SoulMatesApplication,
        apiClient: ApiRepository,
        badgesManager: BadgeCounter,
        appDataSharedPrefs: AppPrefs,
        credentialsProvider: CredentialsProvider,
        accountManager: ProfileManager,
        statsManager: AnalyticsManager
    ): SplashViewModelFactory {
        val rxSchedulers = RxSchedulers()
        val billingManager = BillingManager(application, SubscriptionPlans.planIds)
        val subscriptionTracker = statsManager.subscriptionTracker()
        val profileProvider = ProfileProvider(apiClient, accountManager, credentialsProvider, statsManager)
        val repository = SplashRepository(appDataSharedPrefs, statsManager.signInTracker())

        return SplashViewModelFactory(
            splashRepository = repository,
            profileRepository = ProfileRepository(profileProvider, accountManager, badgesManager, rxSchedulers),
            subscriptionRepository = SubscriptionRepository(
                profileProvider, apiClient, billingManager, rxSchedulers, subscriptionTracker
            )
        )
    }

}
