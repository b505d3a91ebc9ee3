package com.cynoza.soulmates.app.you.account.subscription;

public final class SubscriptionStatusActivityMembersInjector implements dagger.MembersInjector<SubscriptionStatusActivity> {
    /**
     * Stores the view model factory in factory, replacing any earlier value.
     */
    public static void injectPresenter(SubscriptionStatusActivity instance, SubscriptionStatusViewModelFactory presenter) {
        instance.factory = presenter;
    }

}
