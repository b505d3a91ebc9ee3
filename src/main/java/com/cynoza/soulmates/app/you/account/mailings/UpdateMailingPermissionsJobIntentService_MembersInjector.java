/*
 * Sets UpdateMailingPermissionsJobIntentService's apiClient field to an ApiRepository pulled from
 * apiRepositoryProvider each time injectMembers runs. injectAccountRepository does only the direct
 * field write, so it can also take a repository already obtained.
 */
package com.cynoza.soulmates.app.you.account.mailings;

import app.api.ApiRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdateMailingPermissionsJobIntentService_MembersInjector implements MembersInjector<UpdateMailingPermissionsJobIntentService> {
    private final Provider<ApiRepository> apiRepositoryProvider;

    public UpdateMailingPermissionsJobIntentService_MembersInjector(Provider<ApiRepository> apiRepositoryProvider) {
        this.apiRepositoryProvider = apiRepositoryProvider;
    }

    public static void injectAccountRepository(
            UpdateMailingPermissionsJobIntentService instance,
            ApiRepository apiRepository
    ) {
        instance.apiClient = apiRepository;
    }

    @Override
    public void injectMembers(UpdateMailingPermissionsJobIntentService instance) {
        // There is one provider lookup per injection, so an unscoped provider may give each
        // service instance its own repository.
        injectAccountRepository(instance, apiRepositoryProvider.get());
    }
}
