/*
 * Fills SendTokenJobIntentService with an AppPrefs and an ApiRepository, each from its own
 * provider. injectMembers assigns sharedPrefs first and apiClient second, each through a static
 * setter that can also be called alone.
 */
package com.cynoza.soulmates.base.fcm;

import app.api.ApiRepository;
import app.prefs.AppPrefs;
import javax.inject.Provider;

public final class SendTokenJobIntentServiceMembersInjector implements dagger.MembersInjector<SendTokenJobIntentService> {
  private final Provider<AppPrefs> sharedPrefsProvider;
  private final Provider<ApiRepository> apiClientProvider;

  public SendTokenJobIntentServiceMembersInjector(Provider<AppPrefs> sharedPrefsProvider, Provider<ApiRepository> apiClientProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Writes the AppPrefs into sharedPrefs without a null check.
   */
  public static void injectSharedPrefs(SendTokenJobIntentService instance, AppPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  /**
   * Writes the ApiRepository into apiClient, also unchecked.
   */
  public static void injectDataManager(SendTokenJobIntentService instance, ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }

  @Override
  public void injectMembers(SendTokenJobIntentService instance) {
    // The prefs provider is read and assigned before the api provider is read. Both fields are
    // populated once this method returns.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectDataManager(instance, apiClientProvider.get());
  }
}
