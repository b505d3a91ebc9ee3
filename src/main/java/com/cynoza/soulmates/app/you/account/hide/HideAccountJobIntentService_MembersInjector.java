package com.cynoza.soulmates.app.you.account.hide;

import app.api.ApiRepository;
import dagger.MembersInjector;

public final class HideAccountJobIntentService_MembersInjector implements MembersInjector<HideAccountJobIntentService> {

    /**
     * Sets apiClient only. The service must be injected before it calls the API.
     */
    public static void injectAccountRepository(
            HideAccountJobIntentService instance,
            ApiRepository apiRepository
    ) {
        instance.apiClient = apiRepository;
    }
}
