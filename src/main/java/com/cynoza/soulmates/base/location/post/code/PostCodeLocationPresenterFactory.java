/*
 * Supplies a PostCodeLocationViewModelFactory by passing the SoulMatesApplication and an
 * ApiRepository to PostCodeLocationViewModelFactoryProvider.create. get() fetches both from their
 * providers on every call and hands them to the static providePostCodePresenter. That method
 * builds the factory and throws if the result is null. The constructor and create only store
 * references.
 */
package com.cynoza.soulmates.base.location.post.code;

import com.cynoza.soulmates.app.SoulMatesApplication;
import app.api.ApiRepository;

public final class PostCodeLocationPresenterFactory implements dagger.internal.Factory<PostCodeLocationViewModelFactory> {
  /**
   * The builder object is kept as a direct reference, so each get() call uses this same instance.
   */
  private final PostCodeLocationViewModelFactoryProvider module;
  private final javax.inject.Provider<SoulMatesApplication> applicationProvider;
  private final javax.inject.Provider<ApiRepository> apiClientProvider;

  public PostCodeLocationPresenterFactory(PostCodeLocationViewModelFactoryProvider module,
      javax.inject.Provider<SoulMatesApplication> applicationProvider, javax.inject.Provider<ApiRepository> apiClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static PostCodeLocationPresenterFactory create(PostCodeLocationViewModelFactoryProvider module,
      javax.inject.Provider<SoulMatesApplication> applicationProvider, javax.inject.Provider<ApiRepository> apiClientProvider) {
    return new PostCodeLocationPresenterFactory(module, applicationProvider, apiClientProvider);
  }

  @Override
  public PostCodeLocationViewModelFactory get() {
    // The application provider is read first and the api client second, matching create's
    // parameter order.
    return providePostCodePresenter(module, applicationProvider.get(), apiClientProvider.get());
  }

  /**
   * Callable without an instance when the application and api client are already at hand. It
   * returns exactly what create produced, once the null check has passed.
   */
  public static PostCodeLocationViewModelFactory providePostCodePresenter(
      PostCodeLocationViewModelFactoryProvider factoryProvider, SoulMatesApplication application,
      ApiRepository apiClient) {
    PostCodeLocationViewModelFactory factory = factoryProvider.create(application, apiClient);
    // A null from create throws a NullPointerException with this message, so the activity injector
    // never stores null from this path.
    dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
