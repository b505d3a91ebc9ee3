/*
 * Supplies the splash screen's SplashViewModelFactory to Dagger. get resolves seven dependency
 * providers, from the application through to analytics, and passes the values to
 * SplashFactoryProvider.provideSplashFactory. create and the constructor only store the module and
 * providers, so nothing is resolved until get runs. The static provideSplashState holds the module
 * call and the null check, so it can also be used with values already in hand.
 */
package com.cynoza.soulmates.app.splash;

import com.cynoza.soulmates.app.SoulMatesApplication;
import app.analytics.AnalyticsManager;
import app.api.ApiRepository;
import app.di.mapping.BadgeCounter;
import app.di.service.ProfileManager;
import app.prefs.AppPrefs;
import app.session.CredentialsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSplashStateFactory implements Factory<SplashViewModelFactory> {
    private final SplashFactoryProvider module;
    /**
     * Each provider is read only inside get, once per call, so a dependency that is costly or not
     * yet ready is never touched at construction time.
     */
    private final Provider<SoulMatesApplication> applicationProvider;
    private final Provider<ApiRepository> apiRepositoryProvider;
    private final Provider<BadgeCounter> counterProvider;
    private final Provider<AppPrefs> prefsProvider;
    private final Provider<CredentialsProvider> credentialsProvider;
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public ProvideSplashStateFactory(SplashFactoryProvider module, Provider<SoulMatesApplication> applicationProvider,
            Provider<ApiRepository> apiRepositoryProvider, Provider<BadgeCounter> counterProvider,
            Provider<AppPrefs> prefsProvider, Provider<CredentialsProvider> credentialsProvider,
            Provider<ProfileManager> profileManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.counterProvider = counterProvider;
        this.prefsProvider = prefsProvider;
        this.credentialsProvider = credentialsProvider;
        this.profileManagerProvider = profileManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * Equivalent to the constructor with the same eight arguments in the same order; nothing is
     * resolved here.
     */
    public static ProvideSplashStateFactory create(SplashFactoryProvider module,
            Provider<SoulMatesApplication> applicationProvider, Provider<ApiRepository> apiRepositoryProvider,
            Provider<BadgeCounter> counterProvider, Provider<AppPrefs> prefsProvider,
            Provider<CredentialsProvider> credentialsProvider, Provider<ProfileManager> profileManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        return new ProvideSplashStateFactory(module, applicationProvider, apiRepositoryProvider, counterProvider,
                prefsProvider, credentialsProvider, profileManagerProvider, analyticsManagerProvider);
    }

    @Override
    public SplashViewModelFactory get() {
        // Java evaluates these arguments left to right, so the providers are asked in field order,
        // application first and analytics last, and each new call repeats every lookup.
        return provideSplashState(module, applicationProvider.get(), apiRepositoryProvider.get(), counterProvider.get(),
                prefsProvider.get(), credentialsProvider.get(), profileManagerProvider.get(),
                analyticsManagerProvider.get());
    }

    public static SplashViewModelFactory provideSplashState(
            SplashFactoryProvider instance,
            SoulMatesApplication application,
            ApiRepository apiRepository,
            BadgeCounter counter,
            AppPrefs prefs,
            CredentialsProvider credentialsProvider,
            ProfileManager profileManager,
            AnalyticsManager analyticsManager
    ) {
        // A null from provideSplashFactory ends in a NullPointerException carrying this message,
        // so get never returns null.
        return Preconditions.checkNotNull(instance
                        .provideSplashFactory(application, apiRepository, counter, prefs, credentialsProvider,
                                profileManager, analyticsManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
