/*
 * Places a YourDetailsViewModelFactory from a provider into the factory field of a
 * YourDetailsActivity, via injectMembers or the static injectPresenter.
 */
package com.cynoza.soulmates.app.you.info.details;

import javax.inject.Provider;

public final class YourDetailsActivityMembersInjector implements dagger.MembersInjector<YourDetailsActivity> {
    private final Provider<YourDetailsViewModelFactory> yourDetailsViewModelFactoryProvider;

    public YourDetailsActivityMembersInjector(Provider<YourDetailsViewModelFactory> yourDetailsViewModelFactoryProvider) {
        this.yourDetailsViewModelFactoryProvider = yourDetailsViewModelFactoryProvider;
    }

    @Override
    public void injectMembers(YourDetailsActivity instance) {
        // The provider is resolved here, so the factory is obtained only when the activity is
        // injected.
        injectPresenter(instance, yourDetailsViewModelFactoryProvider.get());
    }

    public static void injectPresenter(YourDetailsActivity instance, YourDetailsViewModelFactory yourDetailsViewModelFactory) {
        // Direct assignment requires factory to be non-private and visible from this package.
        instance.factory = yourDetailsViewModelFactory;
    }
}
