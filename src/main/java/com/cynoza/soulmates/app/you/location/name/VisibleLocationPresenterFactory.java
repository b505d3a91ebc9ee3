/*
 * Supplies a LocationNameViewModelFactory to Dagger. The factory is built by VisibleLocationModule
 * from an ApiRepository and a ProfileManager. get() reads both dependencies from their providers
 * on each call and passes them to the static provideLocationPresenter. That static method also
 * works for callers that already hold the arguments, and it is where the null check lives.
 */
package com.cynoza.soulmates.app.you.location.name;

import app.api.ApiRepository;
import app.di.service.ProfileManager;

public final class VisibleLocationPresenterFactory implements dagger.internal.Factory<LocationNameViewModelFactory> {
  private final VisibleLocationModule module;
  private final javax.inject.Provider<ApiRepository> apiClientProvider;
  private final javax.inject.Provider<ProfileManager> managerProvider;

  public VisibleLocationPresenterFactory(VisibleLocationModule module, javax.inject.Provider<ApiRepository> apiClientProvider, javax.inject.Provider<ProfileManager> managerProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.managerProvider = managerProvider;
  }

  /**
   * Only wraps the module and providers. No dependency is fetched until get() is called.
   */
  public static VisibleLocationPresenterFactory create(VisibleLocationModule module, javax.inject.Provider<ApiRepository> apiClientProvider, javax.inject.Provider<ProfileManager> managerProvider) {
    return new VisibleLocationPresenterFactory(module, apiClientProvider, managerProvider);
  }

  @Override
  public LocationNameViewModelFactory get() {
    // The ApiRepository provider is read before the ProfileManager provider, matching the argument
    // order that provideViewModelFactory expects.
    return provideLocationPresenter(module, apiClientProvider.get(), managerProvider.get());
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with this message, so
   * this factory never hands out null.
   */
  public static LocationNameViewModelFactory provideLocationPresenter(
      VisibleLocationModule instance, ApiRepository apiClient, ProfileManager manager) {
    LocationNameViewModelFactory factory = instance.provideViewModelFactory(apiClient, manager);
    dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
