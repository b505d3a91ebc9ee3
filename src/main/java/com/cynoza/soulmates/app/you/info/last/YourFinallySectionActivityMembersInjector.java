package com.cynoza.soulmates.app.you.info.last;

public final class YourFinallySectionActivityMembersInjector implements dagger.MembersInjector<YourFinallySectionActivity> {
    /**
     * Writes viewModelFactory directly; the field must stay visible within the package.
     */
    public static void injectPresenter(YourFinallySectionActivity instance, FinallySectionViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
