package com.cynoza.soulmates.app.you.info.lifestyle;

public final class YourLifestyleActivityMembersInjector implements dagger.MembersInjector<YourLifestyleActivity> {

    /**
     * Sets viewModelFactory with no null check, so a null argument is stored as is.
     */
    public static void injectPresenter(YourLifestyleActivity instance, LifestyleViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
