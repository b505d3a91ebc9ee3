/*
 * Sets a ResetPasswordFragment's factory field to a ViewModelFactory from the provider:
 * injectMembers does one provider lookup per call, and injectModel assigns the result with no null
 * check.
 */
package com.cynoza.soulmates.app.resetpassword;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchesModelMembersInjector implements MembersInjector<ResetPasswordFragment> {
    private final Provider<ViewModelFactory> factoryProvider;

    public MatchesModelMembersInjector(Provider<ViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(ResetPasswordFragment instance) {
        injectModel(instance, this.factoryProvider.get());
    }

    public static void injectModel(ResetPasswordFragment instance, ViewModelFactory factory) {
        instance.factory = factory;
    }
}
