package com.cynoza.soulmates.app.you.location;

public final class YourLocationActivityMembersInjector implements dagger.MembersInjector<YourLocationActivity> {
    /**
     * The parameter named presenter is stored in factory with no null check.
     */
    public static void injectPresenter(YourLocationActivity instance, YourLocationViewModelFactory presenter) {
        instance.factory = presenter;
    }
}
