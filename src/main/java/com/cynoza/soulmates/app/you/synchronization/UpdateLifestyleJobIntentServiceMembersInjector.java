/*
 * Gives UpdateLifestyleJobIntentService its ApiRepository: injectMembers reads one value from the
 * provider and assigns it to apiClient through the static injectDataManager.
 */
package com.cynoza.soulmates.app.you.synchronization;

import app.api.ApiRepository;
import javax.inject.Provider;

public final class UpdateLifestyleJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdateLifestyleJobIntentService> {
  private final Provider<ApiRepository> apiClientProvider;

  public UpdateLifestyleJobIntentServiceMembersInjector(Provider<ApiRepository> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Static and unchecked, so a caller holding an ApiRepository can set the field directly. A null
   * value is stored as given.
   */
  public static void injectDataManager(UpdateLifestyleJobIntentService instance,
      ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }

  @Override
  public void injectMembers(UpdateLifestyleJobIntentService instance) {
    injectDataManager(instance, apiClientProvider.get());
  }
}
