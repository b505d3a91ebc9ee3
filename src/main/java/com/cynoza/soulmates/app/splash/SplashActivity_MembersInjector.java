package com.cynoza.soulmates.app.splash;

import dagger.MembersInjector;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

    /**
     * The field must be at least package-visible and must be set before the activity first uses
     * it.
     */
    public static void injectState(SplashActivity instance, SplashViewModelFactory state) {
        instance.viewModelFactory = state;
    }
}
