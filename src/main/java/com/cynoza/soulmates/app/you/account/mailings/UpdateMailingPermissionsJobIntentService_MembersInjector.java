package com.cynoza.soulmates.app.you.account.mailings;

import app.api.ApiRepository;
import dagger.MembersInjector;

public final class UpdateMailingPermissionsJobIntentService_MembersInjector implements MembersInjector<UpdateMailingPermissionsJobIntentService> {

    /**
     * Sets apiClient only. The service must be injected before it calls the API.
     */
    public static void injectAccountRepository(
            UpdateMailingPermissionsJobIntentService instance,
            ApiRepository apiRepository
    ) {
        instance.apiClient = apiRepository;
    }
}
