/*
 * Creates a ChangeEmailViewModel around a ChangeEmailRepository taken from the provider stored in
 * viewModelProvider, which holds the repository provider despite the field's name. Each get
 * returns a new view model with its own repository lookup.
 */
package com.cynoza.soulmates.app.you.account.email;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeEmailViewModelFactory implements Factory<ChangeEmailViewModel> {
    private final Provider<ChangeEmailRepository> viewModelProvider;

    public ChangeEmailViewModelFactory(Provider<ChangeEmailRepository> changeEmailRepositoryProvider) {
        this.viewModelProvider = changeEmailRepositoryProvider;
    }

    public static ChangeEmailViewModelFactory create(Provider<ChangeEmailRepository> changeEmailRepositoryProvider) {
        return new ChangeEmailViewModelFactory(changeEmailRepositoryProvider);
    }

    @Override
    public ChangeEmailViewModel get() {
        return new ChangeEmailViewModel(viewModelProvider.get());
    }
}
