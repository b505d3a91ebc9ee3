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

public final class ProvideSplashStateFactory implements Factory<SplashViewModelFactory> {
    /**
     * The module instance comes from the caller and is not stored. Each call asks it for the
     * factory again.
     */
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
        // A null from provideSplashFactory stops here with a NullPointerException, so
        // SplashActivity never gets a null viewModelFactory.
        return Preconditions.checkNotNull(instance
                        .provideSplashFactory(application, apiRepository, counter, prefs, credentialsProvider,
                                profileManager, analyticsManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
