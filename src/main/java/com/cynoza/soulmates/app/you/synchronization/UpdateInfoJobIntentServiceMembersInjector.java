/*
 * Gives UpdateInfoJobIntentService its ApiRepository: each injectMembers call reads the provider
 * once and stores the value in the service's apiClient field.
 */
package com.cynoza.soulmates.app.you.synchronization;

import app.api.ApiRepository;
import javax.inject.Provider;

public final class UpdateInfoJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdateInfoJobIntentService> {
  private final Provider<ApiRepository> apiClientProvider;

  public UpdateInfoJobIntentServiceMembersInjector(Provider<ApiRepository> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Static so the field can be set without a provider. The value, null included, is assigned
   * unchanged.
   */
  public static void injectDataManager(UpdateInfoJobIntentService instance, ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }

  @Override
  public void injectMembers(UpdateInfoJobIntentService instance) {
    injectDataManager(instance, apiClientProvider.get());
  }
}
