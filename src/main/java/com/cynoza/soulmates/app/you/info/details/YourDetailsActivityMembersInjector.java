package com.cynoza.soulmates.app.you.info.details;

public final class YourDetailsActivityMembersInjector implements dagger.MembersInjector<YourDetailsActivity> {
    /**
     * Sets viewModelFactory directly, without a null check on the argument.
     */
    public static void injectPresenter(YourDetailsActivity instance, YourDetailsViewModelFactory yourDetailsViewModelFactory) {
        instance.viewModelFactory = yourDetailsViewModelFactory;
    }
}
