/*
 * Fills two fields of ClearBadgesJobIntentService, a BadgeCounter and an ApiRepository, each read
 * from its own provider. injectMembers sets badgesManager first and apiClient second. Each field
 * also has a static setter that can be called on its own.
 */
package com.cynoza.soulmates.app.you.synchronization;

import app.api.ApiRepository;
import app.di.mapping.BadgeCounter;
import javax.inject.Provider;

public final class ClearBadgesJobIntentServiceMembersInjector implements dagger.MembersInjector<ClearBadgesJobIntentService> {
  private final Provider<BadgeCounter> badgesManagerProvider;
  private final Provider<ApiRepository> apiClientProvider;

  public ClearBadgesJobIntentServiceMembersInjector(Provider<BadgeCounter> badgesManagerProvider, Provider<ApiRepository> apiClientProvider) {
    this.badgesManagerProvider = badgesManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Despite its name, this setter writes the BadgeCounter into badgesManager. It does no null
   * check.
   */
  public static void injectSyncStatus(ClearBadgesJobIntentService instance,
      BadgeCounter badgesManager) {
    instance.badgesManager = badgesManager;
  }

  /**
   * Writes the ApiRepository into apiClient, unchecked.
   */
  public static void injectDataManager(ClearBadgesJobIntentService instance,
      ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }

  @Override
  public void injectMembers(ClearBadgesJobIntentService instance) {
    // The badge provider is read and assigned before the api provider is read. Both fields are set
    // once this method returns.
    injectSyncStatus(instance, badgesManagerProvider.get());
    injectDataManager(instance, apiClientProvider.get());
  }
}
