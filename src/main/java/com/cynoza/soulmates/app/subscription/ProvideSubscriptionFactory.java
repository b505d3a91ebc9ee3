package com.cynoza.soulmates.app.subscription;

import com.cynoza.soulmates.app.SoulMatesApplication;
import app.analytics.AnalyticsManager;
import app.api.ApiRepository;
import app.di.service.ProfileManager;
import app.session.CredentialsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSubscriptionFactory implements Factory<SubscriptionViewModelFactory> {
    /**
     * Static and stateless. Every dependency, including the module instance, is passed in by the
     * caller on each call.
     */
    public static SubscriptionViewModelFactory provideSubscription(
            SubscriptionFactoryProvider instance,
            SoulMatesApplication application,
            ApiRepository apiRepository,
            ProfileManager profileManager,
            CredentialsProvider credentialsProvider,
            AnalyticsManager analyticsManager
    ) {
        // If createViewModelFactory returns null, this throws a NullPointerException with the
        // message below instead of handing null to SubscriptionActivity.
        return Preconditions.checkNotNull(instance
                        .createViewModelFactory(application, apiRepository, profileManager, credentialsProvider,
                                analyticsManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
