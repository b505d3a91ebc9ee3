/*
 * Gives ChangePasswordActivity its ViewModelFactory<ChangePasswordViewModel>: injectMembers
 * fetches one from factoryProvider on each call, and injectState writes it straight into the
 * activity's factory field.
 */
package com.cynoza.soulmates.app.you.account.password;

import app.injection.ViewModelFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
    private final Provider<ViewModelFactory<ChangePasswordViewModel>> factoryProvider;

    public ChangePasswordActivity_MembersInjector(Provider<ViewModelFactory<ChangePasswordViewModel>> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static void injectState(
            ChangePasswordActivity instance,
            ViewModelFactory<ChangePasswordViewModel> factory
    ) {
        // This is a direct assignment, so factory must not be private and must be reachable from
        // this package.
        instance.factory = factory;
    }

    @Override
    public void injectMembers(ChangePasswordActivity instance) {
        injectState(instance, factoryProvider.get());
    }
}
