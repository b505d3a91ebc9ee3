/*
 * Supplies YourLocationViewModelFactory values, the type YourLocationActivityMembersInjector
 * expects, from three dependencies. get resolves an ApiRepository, a ProfileManager and an
 * AnalyticsManager from their providers. providePresenter then passes them, with the stored
 * YourLocationModule, to createViewModelFactory and rejects a null result. create is a static
 * equivalent of the constructor.
 */
package com.cynoza.soulmates.app.you.location;

import app.api.ApiRepository;
import app.analytics.AnalyticsManager;
import app.di.service.ProfileManager;

public final class YourLocationPresenterFactory implements dagger.internal.Factory<YourLocationViewModelFactory> {
    /**
     * A plain reference reused by every get call; only the three dependencies go through
     * providers.
     */
    private final YourLocationModule module;
    private final javax.inject.Provider<ApiRepository> apiRepositoryProvider;
    private final javax.inject.Provider<ProfileManager> profileManagerProvider;
    private final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;

    public YourLocationPresenterFactory(YourLocationModule module, javax.inject.Provider<ApiRepository> apiRepositoryProvider, javax.inject.Provider<ProfileManager> profileManagerProvider, javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
      this.module = module;
      this.apiRepositoryProvider = apiRepositoryProvider;
      this.profileManagerProvider = profileManagerProvider;
      this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static YourLocationPresenterFactory create(YourLocationModule module, javax.inject.Provider<ApiRepository> apiRepositoryProvider, javax.inject.Provider<ProfileManager> profileManagerProvider, javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
      return new YourLocationPresenterFactory(module, apiRepositoryProvider, profileManagerProvider, analyticsManagerProvider);
    }

    @Override
    public YourLocationViewModelFactory get() {
      // Java evaluates the arguments left to right, so ApiRepository is resolved first. If a later
      // provider throws, the earlier ones have already been asked.
      return providePresenter(module, apiRepositoryProvider.get(), profileManagerProvider.get(), analyticsManagerProvider.get());
    }


    public static YourLocationViewModelFactory providePresenter(YourLocationModule module, ApiRepository apiRepository, ProfileManager profileManager, AnalyticsManager analyticsManager) {
        // The argument order is fixed by createViewModelFactory: repository, profile manager, then
        // analytics manager. Swapping the two managers would not compile, because their types
        // differ.
        YourLocationViewModelFactory factory = module.createViewModelFactory(apiRepository, profileManager, analyticsManager);
        // A null from the module fails fast with a NullPointerException carrying this message, so
        // YourLocationActivity never receives a null factory through this path.
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
