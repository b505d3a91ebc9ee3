package com.cynoza.soulmates.app.you.account.details;

import app.api.ApiRepository;
import app.api.rx.ApiErrorHandler;
import dagger.MembersInjector;

public final class UpdateAccountDetailsJobIntentService_MembersInjector implements MembersInjector<UpdateAccountDetailsJobIntentService> {

    /**
     * The two inject methods are independent and may run in either order. Both fields must be set
     * before the service handles work.
     */
    public static void injectAccountRepository(
            UpdateAccountDetailsJobIntentService instance,
            ApiRepository apiRepository
    ) {
        instance.apiClient = apiRepository;
    }

    /**
     * The handler is kept in apiErrorMapper.
     */
    public static void injectApiErrorMapper(
            UpdateAccountDetailsJobIntentService instance,
            ApiErrorHandler mapper
    ) {
        instance.apiErrorMapper = mapper;
    }
}
