/*
 * Puts a LoginViewModelFactory into a LoginActivity: injectMembers fetches one from the provider
 * on each call, and injectPresenter assigns it to the activity's factory field.
 */
package com.cynoza.soulmates.app.login;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginViewModelFactory> provider;

    public LoginActivityMembersInjector(Provider<LoginViewModelFactory> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        injectPresenter(instance, provider.get());
    }

    public static void injectPresenter(LoginActivity instance, LoginViewModelFactory factory) {
        // The factory is stored without a null check.
        instance.factory = factory;
    }
}
