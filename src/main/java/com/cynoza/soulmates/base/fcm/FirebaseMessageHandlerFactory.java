package com.cynoza.soulmates.base.fcm;

import app.api.ApiRepository;
import app.analytics.AnalyticsManager;
import app.session.CredentialsProvider;
import app.prefs.AppPrefs;
import app.di.service.ProfileManager;

/**
 * Builds the ProfileRepository from five services; the order of the arguments must match
 * createRepository's parameters.
 */
public final class FirebaseMessageHandlerFactory implements dagger.internal.Factory<ProfileRepository> {
  public static ProfileRepository provideMessageHandler(RepositoryFactory instance,
      ApiRepository apiClient, AppPrefs sharedPrefs, AnalyticsManager analytics,
      ProfileManager profileSettings, CredentialsProvider credentialsProvider) {
    ProfileRepository repository = instance.createRepository(apiClient, sharedPrefs, analytics,
        profileSettings, credentialsProvider);
    // The check carries the non-null @Provides message, so a null repository is refused before it
    // is returned.
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
