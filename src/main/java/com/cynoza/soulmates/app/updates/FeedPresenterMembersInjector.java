package com.cynoza.soulmates.app.updates;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedPresenterMembersInjector implements MembersInjector<UpdatesFragment> {
    private final Provider<UpdatesViewModelFactory> provider;

    public FeedPresenterMembersInjector(Provider<UpdatesViewModelFactory> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(UpdatesFragment instance) {
        injectPresenter(instance, provider.get());
    }

    /**
     * Assigns UpdatesFragment.factory directly, so the field must stay non-private. A
     * null factory would be stored as it is.
     */
    public static void injectPresenter(UpdatesFragment instance, UpdatesViewModelFactory factory) {
        instance.factory = factory;
    }
}
