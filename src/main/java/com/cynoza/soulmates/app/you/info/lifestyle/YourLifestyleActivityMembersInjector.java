/*
 * Puts a LifestyleViewModelFactory from a provider into the factory field of a
 * YourLifestyleActivity, via injectMembers or the static injectPresenter.
 */
package com.cynoza.soulmates.app.you.info.lifestyle;

import javax.inject.Provider;

public final class YourLifestyleActivityMembersInjector implements dagger.MembersInjector<YourLifestyleActivity> {
    private final Provider<LifestyleViewModelFactory> viewModelFactoryProvider;

    public YourLifestyleActivityMembersInjector(Provider<LifestyleViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(YourLifestyleActivity instance) {
        // The provider is resolved only when injection runs, once for each activity.
        injectPresenter(instance, viewModelFactoryProvider.get());
    }


    public static void injectPresenter(YourLifestyleActivity instance, LifestyleViewModelFactory viewModelFactory) {
        // Direct assignment requires factory to be non-private.
        instance.factory = viewModelFactory;
    }
}
