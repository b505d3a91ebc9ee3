package com.cynoza.soulmates.app.you.synchronization;

import app.api.ApiRepository;

/**
 * Assigns apiClient directly; a null argument is stored as it is.
 */
public final class UpdateFinallyJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdateFinallyJobIntentService> {
  public static void injectDataManager(UpdateFinallyJobIntentService instance,
      ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }
}
