package com.cynoza.soulmates.app.you.account.email;

import app.injection.ViewModelFactory;
import dagger.MembersInjector;

public final class ChangeEmailActivity_MembersInjector implements MembersInjector<ChangeEmailActivity> {

    /**
     * The parameter is the generic ViewModelFactory typed to ChangeEmailViewModel and goes into
     * viewModelFactory.
     */
    public static void injectState(
            ChangeEmailActivity instance,
            ViewModelFactory<ChangeEmailViewModel> viewModel
    ) {
        instance.viewModelFactory = viewModel;
    }
}
