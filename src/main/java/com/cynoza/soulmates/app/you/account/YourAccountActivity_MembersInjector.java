/*
 * Gives YourAccountActivity its AccountViewModelFactory: injectMembers asks stateProvider for one
 * on each call and hands it to injectState, which writes the activity's factory field.
 */
package com.cynoza.soulmates.app.you.account;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class YourAccountActivity_MembersInjector implements MembersInjector<YourAccountActivity> {
    private final Provider<AccountViewModelFactory> stateProvider;

    public YourAccountActivity_MembersInjector(Provider<AccountViewModelFactory> stateProvider) {
        this.stateProvider = stateProvider;
    }

    /**
     * This assigns the field directly, so factory must be visible within this package.
     */
    public static void injectState(YourAccountActivity instance, AccountViewModelFactory state) {
        instance.factory = state;
    }

    @Override
    public void injectMembers(YourAccountActivity instance) {
        // The lookup is repeated per call, so injecting twice may store a different factory if the
        // provider is unscoped.
        injectState(instance, stateProvider.get());
    }
}
