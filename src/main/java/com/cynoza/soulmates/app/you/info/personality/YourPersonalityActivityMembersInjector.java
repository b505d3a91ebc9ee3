/*
 * Assigns a YourPersonalityViewModelFactory obtained from a provider to the factory field of a
 * YourPersonalityActivity.
 */
package com.cynoza.soulmates.app.you.info.personality;

import javax.inject.Provider;

public final class YourPersonalityActivityMembersInjector implements dagger.MembersInjector<YourPersonalityActivity> {
    private final Provider<YourPersonalityViewModelFactory> viewModelFactoryProvider;

    public YourPersonalityActivityMembersInjector(Provider<YourPersonalityViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(YourPersonalityActivity instance) {
        // The provider is asked at injection time, so the activity receives whatever the binding
        // yields then.
        injectPresenter(instance, viewModelFactoryProvider.get());
    }

    public static void injectPresenter(YourPersonalityActivity instance, YourPersonalityViewModelFactory viewModelFactory) {
        // The field is written directly, so it must be reachable from this package.
        instance.factory = viewModelFactory;
    }
}
