/*
 * Wraps a ChangePasswordRepository, taken from presenterProvider, in a new ChangePasswordViewModel
 * on every get. create is a static alternative to the constructor and resolves nothing.
 */
package com.cynoza.soulmates.app.you.account.password;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
    private final Provider<ChangePasswordRepository> presenterProvider;

    public ChangePasswordViewModelFactory(Provider<ChangePasswordRepository> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static ChangePasswordViewModelFactory create(Provider<ChangePasswordRepository>
                                                                presenterProvider) {
        return new ChangePasswordViewModelFactory(presenterProvider);
    }

    @Override
    public ChangePasswordViewModel get() {
        // Each view model gets its own repository lookup, so whether they share one repository
        // depends on how presenterProvider is scoped.
        return new ChangePasswordViewModel(presenterProvider.get());
    }
}
