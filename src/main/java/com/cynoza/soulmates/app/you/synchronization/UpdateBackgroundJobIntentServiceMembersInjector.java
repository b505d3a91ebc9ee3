/*
 * Gives UpdateBackgroundJobIntentService its ApiRepository: injectMembers reads the provider once
 * and stores the result in the service's apiClient field through the static injectDataManager.
 */
package com.cynoza.soulmates.app.you.synchronization;

import app.api.ApiRepository;
import javax.inject.Provider;

public final class UpdateBackgroundJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdateBackgroundJobIntentService> {
  private final Provider<ApiRepository> apiClientProvider;

  public UpdateBackgroundJobIntentServiceMembersInjector(Provider<ApiRepository> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Static and unchecked, so a caller holding an ApiRepository can set the field directly. A null
   * value is stored as given.
   */
  public static void injectDataManager(UpdateBackgroundJobIntentService instance,
      ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }

  @Override
  public void injectMembers(UpdateBackgroundJobIntentService instance) {
    injectDataManager(instance, apiClientProvider.get());
  }
}
