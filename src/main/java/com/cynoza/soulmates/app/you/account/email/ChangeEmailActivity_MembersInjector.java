/*
 * Gives ChangeEmailActivity its ViewModelFactory<ChangeEmailViewModel>: injectMembers takes one
 * from viewModelProvider per call, and injectState stores it in the activity's factory field,
 * which therefore must be visible in this package.
 */
package com.cynoza.soulmates.app.you.account.email;

import app.injection.ViewModelFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangeEmailActivity_MembersInjector implements MembersInjector<ChangeEmailActivity> {
    private final Provider<ViewModelFactory<ChangeEmailViewModel>> viewModelProvider;

    public ChangeEmailActivity_MembersInjector(Provider<ViewModelFactory<ChangeEmailViewModel>> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * The parameter is the generic ViewModelFactory typed to ChangeEmailViewModel and goes into
     * factory.
     */
    public static void injectState(
            ChangeEmailActivity instance,
            ViewModelFactory<ChangeEmailViewModel> viewModel
    ) {
        instance.factory = viewModel;
    }

    @Override
    public void injectMembers(ChangeEmailActivity instance) {
        // The provider is read here and not in the constructor, so each injection gets whatever
        // the provider yields at that moment.
        injectState(instance, viewModelProvider.get());
    }
}
