/*
 * Gives UpdateFinallyJobIntentService its ApiRepository: each injectMembers call reads the
 * provider once and stores the value in the service's apiClient field.
 */
package com.cynoza.soulmates.app.you.synchronization;

import app.api.ApiRepository;
import javax.inject.Provider;

public final class UpdateFinallyJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdateFinallyJobIntentService> {
  private final Provider<ApiRepository> apiClientProvider;

  public UpdateFinallyJobIntentServiceMembersInjector(Provider<ApiRepository> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Static so the field can be set without a provider. The value, null included, is assigned
   * unchanged.
   */
  public static void injectDataManager(UpdateFinallyJobIntentService instance,
      ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }

  @Override
  public void injectMembers(UpdateFinallyJobIntentService instance) {
    injectDataManager(instance, apiClientProvider.get());
  }
}
