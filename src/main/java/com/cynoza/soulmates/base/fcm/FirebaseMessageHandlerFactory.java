/*
 * Supplies a ProfileRepository to Dagger by passing five dependencies to
 * RepositoryFactory.createRepository: an ApiRepository, AppPrefs, an AnalyticsManager, a
 * ProfileManager and a CredentialsProvider. get() reads every provider on each call and delegates
 * to the static provideMessageHandler. That method builds the repository and turns a null result
 * into an exception. The static create and the constructor only store their arguments, so nothing
 * is resolved until get() runs.
 */
package com.cynoza.soulmates.base.fcm;

import app.api.ApiRepository;
import app.analytics.AnalyticsManager;
import app.session.CredentialsProvider;
import app.prefs.AppPrefs;
import app.di.service.ProfileManager;
import javax.inject.Provider;

public final class FirebaseMessageHandlerFactory implements dagger.internal.Factory<ProfileRepository> {
  /**
   * This holds the builder object itself, not a provider for it, so every get() call goes through
   * the same RepositoryFactory instance.
   */
  private final RepositoryFactory module;
  private final Provider<ApiRepository> apiClientProvider;
  /**
   * The AppPrefs provider is held under the name sharedPrefsProvider and reaches createRepository
   * as its second argument.
   */
  private final Provider<AppPrefs> sharedPrefsProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<ProfileManager> profileSettingsProvider;
  private final Provider<CredentialsProvider> credentialsProvider;

  public FirebaseMessageHandlerFactory(RepositoryFactory module, Provider<ApiRepository> apiClientProvider,
      Provider<AppPrefs> sharedPrefsProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ProfileManager> profileSettingsProvider, Provider<CredentialsProvider> credentialsProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.profileSettingsProvider = profileSettingsProvider;
    this.credentialsProvider = credentialsProvider;
  }

  /**
   * Static creation hook; it does the same as the constructor and fetches nothing from any
   * provider.
   */
  public static FirebaseMessageHandlerFactory create(RepositoryFactory module,
      Provider<ApiRepository> apiClientProvider, Provider<AppPrefs> sharedPrefsProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ProfileManager> profileSettingsProvider,
      Provider<CredentialsProvider> credentialsProvider) {
    return new FirebaseMessageHandlerFactory(module, apiClientProvider, sharedPrefsProvider, analyticsProvider,
        profileSettingsProvider, credentialsProvider);
  }

  @Override
  public ProfileRepository get() {
    // The providers are read left to right (api client, prefs, analytics, profile settings,
    // credentials). If one of them throws, the providers after it are never read.
    return provideMessageHandler(module, apiClientProvider.get(), sharedPrefsProvider.get(), analyticsProvider.get(),
        profileSettingsProvider.get(), credentialsProvider.get());
  }

  /**
   * The argument order must match createRepository's parameters exactly, because several of them
   * could be confused if swapped. Callers with the dependencies already in hand can use this
   * method and skip the providers.
   */
  public static ProfileRepository provideMessageHandler(RepositoryFactory instance,
      ApiRepository apiClient, AppPrefs sharedPrefs, AnalyticsManager analytics,
      ProfileManager profileSettings, CredentialsProvider credentialsProvider) {
    ProfileRepository repository = instance.createRepository(apiClient, sharedPrefs, analytics,
        profileSettings, credentialsProvider);
    // A null from createRepository raises a NullPointerException with this message, so consumers
    // such as FirebaseListeningService's injector never receive null from this factory.
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
