package com.cynoza.soulmates.app.you.synchronization;

import app.api.ApiRepository;

/**
 * Assigns apiClient directly; a null argument is stored as it is.
 */
public final class UpdateInfoJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdateInfoJobIntentService> {
  public static void injectDataManager(UpdateInfoJobIntentService instance, ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }
}
