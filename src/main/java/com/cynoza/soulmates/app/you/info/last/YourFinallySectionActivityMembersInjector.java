/*
 * Writes a FinallySectionViewModelFactory, taken from a provider, into the factory field of a
 * YourFinallySectionActivity.
 */
package com.cynoza.soulmates.app.you.info.last;

import javax.inject.Provider;

public final class YourFinallySectionActivityMembersInjector implements dagger.MembersInjector<YourFinallySectionActivity> {
    private final Provider<FinallySectionViewModelFactory> viewModelFactoryProvider;

    public YourFinallySectionActivityMembersInjector(Provider<FinallySectionViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(YourFinallySectionActivity instance) {
        // The provider is consulted each time an activity is injected, so sharing of the factory
        // depends on the binding's scope.
        injectPresenter(instance, viewModelFactoryProvider.get());
    }

    public static void injectPresenter(YourFinallySectionActivity instance, FinallySectionViewModelFactory viewModelFactory) {
        // The field is assigned directly and must be visible from this package.
        instance.factory = viewModelFactory;
    }
}
