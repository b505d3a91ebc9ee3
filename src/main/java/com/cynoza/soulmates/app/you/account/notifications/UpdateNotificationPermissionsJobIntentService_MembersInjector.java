/*
 * Sets UpdateNotificationPermissionsJobIntentService's apiClient field to an ApiRepository taken
 * from apiRepositoryProvider on every injectMembers call. injectAccountRepository is only the
 * direct field write, so it also serves callers holding a repository already.
 */
package com.cynoza.soulmates.app.you.account.notifications;

import app.api.ApiRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdateNotificationPermissionsJobIntentService_MembersInjector implements
        MembersInjector<UpdateNotificationPermissionsJobIntentService> {
    private final Provider<ApiRepository> apiRepositoryProvider;

    public UpdateNotificationPermissionsJobIntentService_MembersInjector(Provider<ApiRepository> apiRepositoryProvider) {
        this.apiRepositoryProvider = apiRepositoryProvider;
    }

    public static void injectAccountRepository(
            UpdateNotificationPermissionsJobIntentService instance,
            ApiRepository apiRepository
    ) {
        instance.apiClient = apiRepository;
    }

    @Override
    public void injectMembers(UpdateNotificationPermissionsJobIntentService instance) {
        // The provider is consulted at injection time rather than at construction, so building the
        // injector resolves nothing.
        injectAccountRepository(instance, apiRepositoryProvider.get());
    }
}
