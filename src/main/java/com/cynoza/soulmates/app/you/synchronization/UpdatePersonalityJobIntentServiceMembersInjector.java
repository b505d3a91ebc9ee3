package com.cynoza.soulmates.app.you.synchronization;

import app.api.ApiRepository;

/**
 * Assigns apiClient directly; a null argument is stored as it is.
 */
public final class UpdatePersonalityJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdatePersonalityJobIntentService> {
  public static void injectDataManager(UpdatePersonalityJobIntentService instance,
      ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }
}
