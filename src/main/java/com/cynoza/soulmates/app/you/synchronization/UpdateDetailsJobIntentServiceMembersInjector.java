package com.cynoza.soulmates.app.you.synchronization;

import app.api.ApiRepository;

/**
 * Assigns apiClient directly; a null argument is stored as it is.
 */
public final class UpdateDetailsJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdateDetailsJobIntentService> {
  public static void injectDataManager(UpdateDetailsJobIntentService instance,
      ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }
}
