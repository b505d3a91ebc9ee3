package com.cynoza.soulmates.app.you.account.username;

import app.api.ApiRepository;
import app.di.service.ProfileManager;

public final class UpdateUsernameJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdateUsernameJobIntentService> {
    /**
     * Sets only apiClient. accountManager needs its own call, and the two calls may run in either
     * order.
     */
    public static void injectApiClient(UpdateUsernameJobIntentService instance, ApiRepository apiClient) {
        instance.apiClient = apiClient;
    }

    public static void injectAccountManager(UpdateUsernameJobIntentService instance, ProfileManager accountManager) {
        instance.accountManager = accountManager;
    }

}
