package com.cynoza.soulmates.app.you.synchronization;

import app.api.ApiRepository;

/**
 * Assigns apiClient directly; a null argument is stored as it is.
 */
public final class UpdateBackgroundJobIntentServiceMembersInjector implements f.b<UpdateBackgroundJobIntentService> {
  public static void injectDataManager(UpdateBackgroundJobIntentService instance,
      ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }
}
