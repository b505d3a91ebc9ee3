/*
 * Injects two collaborators into an UpdateUsernameJobIntentService: an ApiRepository into
 * apiClient and a ProfileManager into accountManager. injectMembers resolves both providers in
 * turn, and the two static helpers let a caller set either field on its own.
 */
package com.cynoza.soulmates.app.you.account.username;

import app.api.ApiRepository;
import app.di.service.ProfileManager;
import javax.inject.Provider;

public final class UpdateUsernameJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdateUsernameJobIntentService> {
    /**
     * Supplies the value written to the service's apiClient field.
     */
    private final Provider<ApiRepository> apiClientProvider;
    /**
     * Supplies the value written to the service's accountManager field.
     */
    private final Provider<ProfileManager> accountManagerProvider;

    public UpdateUsernameJobIntentServiceMembersInjector(Provider<ApiRepository> apiClientProvider, Provider<ProfileManager> accountManagerProvider) {
        this.apiClientProvider = apiClientProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static void injectApiClient(UpdateUsernameJobIntentService instance, ApiRepository apiClient) {
        instance.apiClient = apiClient;
    }

    public static void injectAccountManager(UpdateUsernameJobIntentService instance, ProfileManager accountManager) {
        instance.accountManager = accountManager;
    }

    @Override
    public void injectMembers(UpdateUsernameJobIntentService instance) {
        // apiClient is resolved and set before accountManager. If the ProfileManager provider
        // throws, apiClient is already assigned and accountManager is not.
        injectApiClient(instance, apiClientProvider.get());
        injectAccountManager(instance, accountManagerProvider.get());
    }
}
