/*
 * Sets SubscriptionActivity's factory field to the SubscriptionViewModelFactory from
 * subscriptionProvider, looked up once per injectMembers call. injectSubscription performs just
 * the assignment, so it works with a factory already obtained.
 */
package com.cynoza.soulmates.app.subscription.screen;

import com.cynoza.soulmates.app.subscription.SubscriptionViewModelFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubscriptionScreen_MembersInjector implements MembersInjector<SubscriptionActivity> {
    private final Provider<SubscriptionViewModelFactory> subscriptionProvider;

    public SubscriptionScreen_MembersInjector(Provider<SubscriptionViewModelFactory> subscriptionProvider) {
        this.subscriptionProvider = subscriptionProvider;
    }

    @Override
    public void injectMembers(SubscriptionActivity instance) {
        injectSubscription(instance, subscriptionProvider.get());
    }

    public static void injectSubscription(SubscriptionActivity instance,
            SubscriptionViewModelFactory subscription) {
        // This is a direct field write, so factory must be reachable from this package and not
        // private.
        instance.factory = subscription;
    }
}
