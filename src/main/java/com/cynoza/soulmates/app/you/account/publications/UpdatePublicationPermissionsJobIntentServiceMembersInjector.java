/*
 * Hands an ApiRepository to an UpdatePublicationPermissionsJobIntentService by writing its
 * apiClient field. injectMembers fetches the repository from the provider and delegates to the
 * static injectRepository.
 */
package com.cynoza.soulmates.app.you.account.publications;

import app.api.ApiRepository;
import javax.inject.Provider;

public final class UpdatePublicationPermissionsJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdatePublicationPermissionsJobIntentService> {
    private final Provider<ApiRepository> apiRepositoryProvider;

    public UpdatePublicationPermissionsJobIntentServiceMembersInjector(Provider<ApiRepository> apiRepositoryProvider) {
        this.apiRepositoryProvider = apiRepositoryProvider;
    }

    public static void injectRepository(UpdatePublicationPermissionsJobIntentService instance, ApiRepository apiRepository) {
        // The target field is named apiClient, and the assignment needs it to be visible from this
        // package.
        instance.apiClient = apiRepository;
    }

    @Override
    public void injectMembers(UpdatePublicationPermissionsJobIntentService instance) {
        // Runs on an existing service instance, so the provider is consulted at injection time,
        // not when this injector is constructed.
        injectRepository(instance, apiRepositoryProvider.get());
    }
}
