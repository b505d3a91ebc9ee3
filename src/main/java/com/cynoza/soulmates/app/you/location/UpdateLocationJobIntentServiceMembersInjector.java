package com.cynoza.soulmates.app.you.location;

import app.api.ApiRepository;
import app.di.service.ProfileManager;

public final class UpdateLocationJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdateLocationJobIntentService> {

    /**
     * Each method sets one field. apiClient and accountManager are independent, so the order of
     * the two calls does not matter.
     */
    public static void injectApiClient(UpdateLocationJobIntentService instance, ApiRepository apiClient) {
        instance.apiClient = apiClient;
    }

    public static void injectAccountManager(UpdateLocationJobIntentService instance, ProfileManager accountManager) {
        instance.accountManager = accountManager;
    }

}
