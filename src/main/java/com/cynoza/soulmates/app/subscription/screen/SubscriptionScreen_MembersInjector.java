package com.cynoza.soulmates.app.subscription.screen;

import com.cynoza.soulmates.app.subscription.SubscriptionViewModelFactory;
import dagger.MembersInjector;

public final class SubscriptionScreen_MembersInjector implements MembersInjector<SubscriptionActivity> {

    /**
     * The parameter goes into the activity's factory field. It must be set before the activity
     * builds its view model.
     */
    public static void injectSubscription(SubscriptionActivity instance,
            SubscriptionViewModelFactory subscription) {
        instance.factory = subscription;
    }
}
