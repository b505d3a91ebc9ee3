package com.cynoza.soulmates.app.you.info.background;

public final class YourBackgroundActivityMembersInjector implements dagger.MembersInjector<YourBackgroundActivity> {
    /**
     * Writes viewModelFactory directly; a second call overwrites the first value.
     */
    public static void injectPresenter(YourBackgroundActivity instance, BackgroundViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
