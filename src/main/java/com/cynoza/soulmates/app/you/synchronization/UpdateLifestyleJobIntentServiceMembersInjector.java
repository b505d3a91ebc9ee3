package com.cynoza.soulmates.app.you.synchronization;

import app.api.ApiRepository;

/**
 * Assigns apiClient directly; a null argument is stored as it is.
 */
public final class UpdateLifestyleJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdateLifestyleJobIntentService> {
  public static void injectDataManager(UpdateLifestyleJobIntentService instance,
      ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }
}
