package com.cynoza.soulmates.app.you.synchronization;

import app.api.ApiRepository;

/**
 * Assigns apiClient directly; a null argument is stored as it is.
 */
public final class UpdateValuesJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdateValuesJobIntentService> {
  public static void injectDataManager(UpdateValuesJobIntentService instance,
      ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }
}
