/*
 * Sets HideAccountJobIntentService's apiClient field to an ApiRepository from
 * apiRepositoryProvider. injectMembers looks the repository up per call, and
 * injectAccountRepository performs the plain field write, so apiClient must be visible in this
 * package.
 */
package com.cynoza.soulmates.app.you.account.hide;

import app.api.ApiRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HideAccountJobIntentService_MembersInjector implements MembersInjector<HideAccountJobIntentService> {
    private final Provider<ApiRepository> apiRepositoryProvider;

    public HideAccountJobIntentService_MembersInjector(Provider<ApiRepository> apiRepositoryProvider) {
        this.apiRepositoryProvider = apiRepositoryProvider;
    }

    public static void injectAccountRepository(
            HideAccountJobIntentService instance,
            ApiRepository apiRepository
    ) {
        instance.apiClient = apiRepository;
    }

    @Override
    public void injectMembers(HideAccountJobIntentService instance) {
        // The repository is fetched at injection time, once for each call.
        injectAccountRepository(instance, apiRepositoryProvider.get());
    }
}
