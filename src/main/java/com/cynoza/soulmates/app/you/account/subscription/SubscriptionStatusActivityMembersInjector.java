/*
 * Puts a SubscriptionStatusViewModelFactory into the factory field of a
 * SubscriptionStatusActivity. The value comes from the provider inside injectMembers, or is passed
 * straight to injectPresenter.
 */
package com.cynoza.soulmates.app.you.account.subscription;

import javax.inject.Provider;

public final class SubscriptionStatusActivityMembersInjector implements dagger.MembersInjector<SubscriptionStatusActivity> {
    private final Provider<SubscriptionStatusViewModelFactory> presenterProvider;

    public SubscriptionStatusActivityMembersInjector(Provider<SubscriptionStatusViewModelFactory> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static void injectPresenter(SubscriptionStatusActivity instance, SubscriptionStatusViewModelFactory presenter) {
        instance.factory = presenter;
    }

    @Override
    public void injectMembers(SubscriptionStatusActivity instance) {
        // Each call asks the provider again, so injecting two activities calls get twice; whether
        // they share one factory depends on the binding's scope.
        injectPresenter(instance, presenterProvider.get());
    }

}
