package com.cynoza.soulmates.app.you.synchronization;

import app.api.ApiRepository;
import app.di.mapping.BadgeCounter;

/**
 * Two separate setters; each assigns one field, and neither one sets the other.
 */
public final class ClearBadgesJobIntentServiceMembersInjector implements dagger.MembersInjector<ClearBadgesJobIntentService> {
  /**
   * The method name mentions sync status, but the method only assigns badgesManager.
   */
  public static void injectSyncStatus(ClearBadgesJobIntentService instance,
      BadgeCounter badgesManager) {
    instance.badgesManager = badgesManager;
  }

  public static void injectDataManager(ClearBadgesJobIntentService instance,
      ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }
}
