package com.cynoza.soulmates.app.you.synchronization;

import app.api.ApiRepository;

/**
 * Assigns apiClient directly; a null argument is stored as it is.
 */
public final class UpdateBackgroundJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdateBackgroundJobIntentService> {
  public static void injectDataManager(UpdateBackgroundJobIntentService instance,
      ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }
}
