package com.cynoza.soulmates.app.you.info.personality;

public final class YourPersonalityActivityMembersInjector implements dagger.MembersInjector<YourPersonalityActivity> {
    /**
     * Stores viewModelFactory directly; a later call replaces the earlier value.
     */
    public static void injectPresenter(YourPersonalityActivity instance, YourPersonalityViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
