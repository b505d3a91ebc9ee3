/*
 * Writes a BackgroundViewModelFactory, taken from a provider, into the factory field of a
 * YourBackgroundActivity, through either injectMembers or the static injectPresenter.
 */
package com.cynoza.soulmates.app.you.info.background;

import javax.inject.Provider;

public final class YourBackgroundActivityMembersInjector implements dagger.MembersInjector<YourBackgroundActivity> {
    private final Provider<BackgroundViewModelFactory> viewModelFactoryProvider;

    public YourBackgroundActivityMembersInjector(Provider<BackgroundViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(YourBackgroundActivity instance) {
        // The provider is resolved on each injectMembers call, so whether activities share a
        // factory depends on the binding's scope.
        injectPresenter(instance, viewModelFactoryProvider.get());
    }

    public static void injectPresenter(YourBackgroundActivity instance, BackgroundViewModelFactory viewModelFactory) {
        instance.factory = viewModelFactory;
    }
}
