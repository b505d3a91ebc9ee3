/*
 * Injects an ApiRepository into the apiClient field and a ProfileManager into the accountManager
 * field of an UpdateLocationJobIntentService. injectMembers resolves both providers in turn, and
 * the static helpers set either field on its own.
 */
package com.cynoza.soulmates.app.you.location;

import app.api.ApiRepository;
import app.di.service.ProfileManager;
import javax.inject.Provider;

public final class UpdateLocationJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdateLocationJobIntentService> {
    /**
     * Supplies the value written to the service's apiClient field.
     */
    private final Provider<ApiRepository> apiClientProvider;
    /**
     * Supplies the value written to the service's accountManager field.
     */
    private final Provider<ProfileManager> accountManagerProvider;

    public UpdateLocationJobIntentServiceMembersInjector(Provider<ApiRepository> apiClientProvider, Provider<ProfileManager> accountManagerProvider) {
        this.apiClientProvider = apiClientProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static void injectApiClient(UpdateLocationJobIntentService instance, ApiRepository apiClient) {
        instance.apiClient = apiClient;
    }

    public static void injectAccountManager(UpdateLocationJobIntentService instance, ProfileManager accountManager) {
        instance.accountManager = accountManager;
    }

    @Override
    public void injectMembers(UpdateLocationJobIntentService instance) {
        // apiClient is set before accountManager is resolved. If the ProfileManager provider
        // throws, the service keeps the new apiClient but no accountManager from this call.
        injectApiClient(instance, apiClientProvider.get());
        injectAccountManager(instance, accountManagerProvider.get());
    }
}
