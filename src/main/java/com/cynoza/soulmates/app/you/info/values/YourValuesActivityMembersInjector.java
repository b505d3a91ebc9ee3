/*
 * Sets the factory field of a YourValuesActivity to a YourValuesViewModelFactory taken from a
 * provider.
 */
package com.cynoza.soulmates.app.you.info.values;

import javax.inject.Provider;

public final class YourValuesActivityMembersInjector implements dagger.MembersInjector<YourValuesActivity> {
    private final Provider<YourValuesViewModelFactory> presenterProvider;

    public YourValuesActivityMembersInjector(Provider<YourValuesViewModelFactory> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(YourValuesActivity instance) {
        // The provider is resolved once for each activity injected.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(YourValuesActivity instance, YourValuesViewModelFactory presenter) {
        // Direct assignment requires factory to be non-private and visible from this package.
        instance.factory = presenter;
    }

}
