package com.cynoza.soulmates.app.you.synchronization;

import app.api.ApiRepository;

/**
 * Assigns apiClient directly; a null argument is stored as it is.
 */
public final class UpdateEducationJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdateEducationJobIntentService> {
  public static void injectDataManager(UpdateEducationJobIntentService instance,
      ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }
}
