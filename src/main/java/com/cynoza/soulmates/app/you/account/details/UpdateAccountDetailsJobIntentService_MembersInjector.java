/*
 * Fills the two dependency fields of UpdateAccountDetailsJobIntentService. injectMembers fetches
 * an ApiRepository and an ApiErrorHandler from its providers and passes each to a static setter
 * that writes the service's field directly.
 */
package com.cynoza.soulmates.app.you.account.details;

import app.api.ApiRepository;
import app.api.rx.ApiErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdateAccountDetailsJobIntentService_MembersInjector implements MembersInjector<UpdateAccountDetailsJobIntentService> {
    private final Provider<ApiRepository> apiRepositoryProvider;
    private final Provider<ApiErrorHandler> mapperProvider;

    public UpdateAccountDetailsJobIntentService_MembersInjector(Provider<ApiRepository> apiRepositoryProvider, Provider<ApiErrorHandler> mapperProvider) {
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static void injectAccountRepository(
            UpdateAccountDetailsJobIntentService instance,
            ApiRepository apiRepository
    ) {
        instance.apiClient = apiRepository;
    }

    /**
     * Writes the ApiErrorHandler into the field named apiErrorMapper.
     */
    public static void injectApiErrorMapper(
            UpdateAccountDetailsJobIntentService instance,
            ApiErrorHandler mapper
    ) {
        instance.apiErrorMapper = mapper;
    }

    @Override
    public void injectMembers(UpdateAccountDetailsJobIntentService instance) {
        // apiClient is written first, then apiErrorMapper. Both are in place only after
        // injectMembers returns, so the service should not touch them earlier.
        injectAccountRepository(instance, apiRepositoryProvider.get());
        injectApiErrorMapper(instance, mapperProvider.get());
    }
}
