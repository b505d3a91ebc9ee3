/*
 * Sets the factory field of a YourInterestsActivity to a YourInterestsViewModelFactory taken from
 * a provider, through injectMembers or the static injectPresenter.
 */
package com.cynoza.soulmates.app.you.info.interests;

import javax.inject.Provider;

public final class YourInterestsActivityMembersInjector implements dagger.MembersInjector<YourInterestsActivity> {
    private final Provider<YourInterestsViewModelFactory> presenterProvider;

    public YourInterestsActivityMembersInjector(Provider<YourInterestsViewModelFactory> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(YourInterestsActivity instance) {
        // Resolving the provider here defers obtaining the factory until the activity is injected.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(YourInterestsActivity instance, YourInterestsViewModelFactory presenter) {
        // Direct assignment requires factory to be non-private.
        instance.factory = presenter;
    }
}
