package com.cynoza.soulmates.app.you.info.interests;

public final class YourInterestsActivityMembersInjector implements dagger.MembersInjector<YourInterestsActivity> {
    /**
     * The parameter named presenter is stored in factory, replacing any earlier value.
     */
    public static void injectPresenter(YourInterestsActivity instance, YourInterestsViewModelFactory presenter) {
        instance.factory = presenter;
    }
}
