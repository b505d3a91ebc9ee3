package com.cynoza.soulmates.app.you.synchronization;

import app.api.ApiRepository;

/**
 * Assigns apiClient directly; a null argument is stored as it is.
 */
public final class UpdateIdealMatchJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdateIdealMatchJobIntentService> {
  public static void injectDataManager(UpdateIdealMatchJobIntentService instance,
      ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }
}
