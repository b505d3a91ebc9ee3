/*
 * Injects a ProfileViewModelFactory into a ProfileFragment: injectMembers fetches one from the
 * provider, and injectPresenter assigns it directly to the fragment's factory field, storing a
 * null value as it is.
 */
package com.cynoza.soulmates.app.you;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomePresenterMembersInjector implements MembersInjector<ProfileFragment> {
    private final Provider<ProfileViewModelFactory> provider;

    public HomePresenterMembersInjector(Provider<ProfileViewModelFactory> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(ProfileFragment instance) {
        injectPresenter(instance, provider.get());
    }

    public static void injectPresenter(ProfileFragment instance, ProfileViewModelFactory factory) {
        instance.factory = factory;
    }
}
