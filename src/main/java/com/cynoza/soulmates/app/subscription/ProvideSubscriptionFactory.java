/*
 * Supplies the SubscriptionViewModelFactory to Dagger. get resolves five providers (the
 * application, API repository, profile manager, credentials and analytics) and hands them to
 * SubscriptionFactoryProvider.createViewModelFactory. Building through create or the constructor
 * only stores them. provideSubscription keeps the module call and its null check in one static
 * method usable without a factory instance.
 */
package com.cynoza.soulmates.app.subscription;

import com.cynoza.soulmates.app.SoulMatesApplication;
import app.analytics.AnalyticsManager;
import app.api.ApiRepository;
import app.di.service.ProfileManager;
import app.session.CredentialsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSubscriptionFactory implements Factory<SubscriptionViewModelFactory> {
    private final SubscriptionFactoryProvider module;
    /**
     * Providers are read only in get, with one lookup each per call, and never at construction.
     */
    private final Provider<SoulMatesApplication> applicationProvider;
    private final Provider<ApiRepository> apiRepositoryProvider;
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<CredentialsProvider> credentialsProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public ProvideSubscriptionFactory(SubscriptionFactoryProvider module,
            Provider<SoulMatesApplication> applicationProvider, Provider<ApiRepository> apiRepositoryProvider,
            Provider<ProfileManager> profileManagerProvider, Provider<CredentialsProvider> credentialsProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.profileManagerProvider = profileManagerProvider;
        this.credentialsProvider = credentialsProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * Builds the factory with the same arguments in the same order as the constructor; nothing is
     * resolved yet.
     */
    public static ProvideSubscriptionFactory create(SubscriptionFactoryProvider module,
            Provider<SoulMatesApplication> applicationProvider, Provider<ApiRepository> apiRepositoryProvider,
            Provider<ProfileManager> profileManagerProvider, Provider<CredentialsProvider> credentialsProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        return new ProvideSubscriptionFactory(module, applicationProvider, apiRepositoryProvider,
                profileManagerProvider, credentialsProvider, analyticsManagerProvider);
    }

    @Override
    public SubscriptionViewModelFactory get() {
        // Arguments are evaluated left to right, so the providers are asked in the order shown,
        // application first. Each call to get asks all five again.
        return provideSubscription(module, applicationProvider.get(), apiRepositoryProvider.get(),
                profileManagerProvider.get(), credentialsProvider.get(), analyticsManagerProvider.get());
    }

    public static SubscriptionViewModelFactory provideSubscription(
            SubscriptionFactoryProvider instance,
            SoulMatesApplication application,
            ApiRepository apiRepository,
            ProfileManager profileManager,
            CredentialsProvider credentialsProvider,
            AnalyticsManager analyticsManager
    ) {
        // A null from createViewModelFactory raises a NullPointerException with this message, so
        // get never returns null.
        return Preconditions.checkNotNull(instance
                        .createViewModelFactory(application, apiRepository, profileManager, credentialsProvider,
                                analyticsManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
