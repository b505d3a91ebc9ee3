package com.cynoza.soulmates.app.you.synchronization;

import app.api.ApiRepository;

/**
 * Assigns apiClient directly; a null argument is stored as it is.
 */
public final class UpdateInterestsJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdateInterestsJobIntentService> {
  public static void injectDataManager(UpdateInterestsJobIntentService instance,
      ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }
}
