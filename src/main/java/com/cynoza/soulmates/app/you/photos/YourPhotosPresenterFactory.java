/*
 * Supplies a YourPhotosViewModelFactory by asking YourPhotosFactoryProvider to build one from an
 * ApiRepository, a ProfileManager and an AnalyticsManager. get() pulls all three from their
 * providers each time it runs and delegates to the static provideYourPhotosPresenter, which builds
 * the factory and rejects a null result. The same factory type is also injected into the two photo
 * dialogs in this package tree.
 */
package com.cynoza.soulmates.app.you.photos;

import app.api.ApiRepository;
import app.analytics.AnalyticsManager;
import app.di.service.ProfileManager;
import dagger.internal.Preconditions;

public final class YourPhotosPresenterFactory implements dagger.internal.Factory<YourPhotosViewModelFactory> {
  /**
   * This is the object whose createViewModelFactory does the real construction. It is held
   * directly rather than through a provider, so every get() uses the same instance.
   */
  private final YourPhotosFactoryProvider module;
  private final javax.inject.Provider<ApiRepository> apiClientProvider;
  private final javax.inject.Provider<ProfileManager> profileProvider;
  private final javax.inject.Provider<AnalyticsManager> analyticsProvider;

  public YourPhotosPresenterFactory(YourPhotosFactoryProvider module, javax.inject.Provider<ApiRepository> apiClientProvider, javax.inject.Provider<ProfileManager> profileProvider, javax.inject.Provider<AnalyticsManager> analyticsProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.profileProvider = profileProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static YourPhotosPresenterFactory create(YourPhotosFactoryProvider module, javax.inject.Provider<ApiRepository> apiClientProvider, javax.inject.Provider<ProfileManager> profileProvider, javax.inject.Provider<AnalyticsManager> analyticsProvider) {
    return new YourPhotosPresenterFactory(module, apiClientProvider, profileProvider, analyticsProvider);
  }

  @Override
  public YourPhotosViewModelFactory get() {
    // Java evaluates the arguments left to right, so the providers are read in the order api
    // client, profile, analytics, then the factory is built.
    return provideYourPhotosPresenter(module, apiClientProvider.get(), profileProvider.get(), analyticsProvider.get());
  }

  /**
   * Callers who already hold the three dependencies can use this method directly and skip the
   * providers.
   */
  public static YourPhotosViewModelFactory provideYourPhotosPresenter(
      YourPhotosFactoryProvider factoryProvider, ApiRepository apiClient, ProfileManager profile,
      AnalyticsManager analytics) {
    YourPhotosViewModelFactory factory = factoryProvider.createViewModelFactory(apiClient, profile, analytics);
    // A null from createViewModelFactory throws a NullPointerException here instead of being
    // passed on to the activity or the dialogs.
    Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
