/*
 * Builds everything the subscription screens need. A billing manager limited to the plan ids from
 * SubscriptionPlans, Rx schedulers, the analytics subscription tracker and a ProfileProvider are
 * wired into one SubscriptionRepository. That repository is then wrapped in a
 * SubscriptionViewModelFactory. Each call constructs a new BillingManager and repository.
 */
package com.cynoza.soulmates.app.subscription

import com.cynoza.soulmates.app.SoulMatesApplication
import com.cynoza.soulmates.app.subscription.model.SubscriptionPlans
import app.billing.BillingManager
import app.api.ApiRepository
import app.di.service.ProfileManager
import app.analytics.AnalyticsManager
import app.injection.factory.ProfileProvider
import app.scheduling.RxSchedulers
import app.session.CredentialsProvider

class SubscriptionFactoryProvider {
    fun createViewModelFactory(application: SoulMatesApplication,
                               apiClient: ApiRepository,
                               accountManager: ProfileManager,
                               credentialsProvider: CredentialsProvider,
                               statsManager: AnalyticsManager): SubscriptionViewModelFactory {
        val billingManager = BillingManager(application, SubscriptionPlans.planIds)
        val schedulersProvider = RxSchedulers()
        val logger = statsManager.subscriptionTracker()
        val profileManager = ProfileProvider(apiClient, accountManager, credentialsProvider, statsManager)
        // Both view model types this factory can create receive this same repository, and with it
        // the same BillingManager.
        return SubscriptionViewModelFactory(SubscriptionRepository(profileManager, apiClient, billingManager, schedulersProvider, logger))
    }
}
