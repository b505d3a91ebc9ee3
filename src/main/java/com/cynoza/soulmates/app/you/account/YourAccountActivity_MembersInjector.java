package com.cynoza.soulmates.app.you.account;

import dagger.MembersInjector;

public final class YourAccountActivity_MembersInjector implements MembersInjector<YourAccountActivity> {

    /**
     * This assigns the field directly, so viewModelFactory must be visible within this package.
     */
    public static void injectState(YourAccountActivity instance, YourAccountViewModelFactory state) {
        instance.viewModelFactory = state;
    }
}
