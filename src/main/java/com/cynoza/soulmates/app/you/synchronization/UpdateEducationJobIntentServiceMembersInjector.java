/*
 * Gives UpdateEducationJobIntentService its ApiRepository: injectMembers reads one value from the
 * provider and assigns it to apiClient through the static injectDataManager.
 */
package com.cynoza.soulmates.app.you.synchronization;

import app.api.ApiRepository;
import javax.inject.Provider;

public final class UpdateEducationJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdateEducationJobIntentService> {
  private final Provider<ApiRepository> apiClientProvider;

  public UpdateEducationJobIntentServiceMembersInjector(Provider<ApiRepository> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Static and unchecked, so a caller holding an ApiRepository can set the field directly. A null
   * value is stored as given.
   */
  public static void injectDataManager(UpdateEducationJobIntentService instance,
      ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }

  @Override
  public void injectMembers(UpdateEducationJobIntentService instance) {
    injectDataManager(instance, apiClientProvider.get());
  }
}
