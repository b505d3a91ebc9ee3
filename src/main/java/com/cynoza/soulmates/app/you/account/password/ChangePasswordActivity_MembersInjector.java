package com.cynoza.soulmates.app.you.account.password;

import app.injection.ViewModelFactory;
import dagger.MembersInjector;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {

    /**
     * Stores the generic factory typed to ChangePasswordViewModel in the activity's factory field.
     */
    public static void injectState(
            ChangePasswordActivity instance,
            ViewModelFactory<ChangePasswordViewModel> factory
    ) {
        instance.factory = factory;
    }
}
