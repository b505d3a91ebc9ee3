package com.cynoza.soulmates.app.you.account.notifications;

import app.api.ApiRepository;
import dagger.MembersInjector;

public final class UpdateNotificationPermissionsJobIntentService_MembersInjector implements
        MembersInjector<UpdateNotificationPermissionsJobIntentService> {

    /**
     * Sets apiClient only. The service must be injected before it sends any permission update.
     */
    public static void injectAccountRepository(
            UpdateNotificationPermissionsJobIntentService instance,
            ApiRepository apiRepository
    ) {
        instance.apiClient = apiRepository;
    }
}
