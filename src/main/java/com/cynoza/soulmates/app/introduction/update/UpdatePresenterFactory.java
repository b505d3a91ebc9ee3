/*
 * Builds the UpdateViewModelFactory for the update screen. get() reads the three providers and
 * passes the results to the static provideUpdatePresenter, which asks
 * UpdateFactoryProvider.createViewModelFactory for the object. The static method can also be
 * called directly with values already at hand, which skips the providers.
 */
package com.cynoza.soulmates.app.introduction.update;

import app.api.ApiRepository;
import app.analytics.AnalyticsManager;
import app.di.service.ProfileManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UpdateViewModelFactory by passing the work to UpdateFactoryProvider. Each get() looks up the
 * repository, profile manager and analytics again, with no caching in this class.
 */
public final class UpdatePresenterFactory implements Factory<UpdateViewModelFactory> {
    private final UpdateFactoryProvider module;
    private final Provider<ApiRepository> repositoryProvider;
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public UpdatePresenterFactory(UpdateFactoryProvider module,
                                  Provider<ApiRepository> repositoryProvider,
                                  Provider<ProfileManager> profileManagerProvider,
                                  Provider<AnalyticsManager> analyticsManagerProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.profileManagerProvider = profileManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public UpdateViewModelFactory get() {
        // The providers are read in the order repository, profile manager, analytics, each once,
        // before the module is called.
        return provideUpdatePresenter(module, repositoryProvider.get(), profileManagerProvider.get(), analyticsManagerProvider.get());
    }

    public static UpdateViewModelFactory provideUpdatePresenter(UpdateFactoryProvider module, ApiRepository repository, ProfileManager profileManager, AnalyticsManager analyticsManager) {
        // If createViewModelFactory returns null, checkNotNull throws a NullPointerException
        // carrying this message, so get() never hands back null.
        return Preconditions.checkNotNull(module.createViewModelFactory(repository, profileManager, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
