/*
 * Sets SplashActivity's factory field to the SplashViewModelFactory pulled from stateProvider.
 * injectState does only the assignment, so it can also be called with a factory already in hand.
 */
package com.cynoza.soulmates.app.splash;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<SplashViewModelFactory> stateProvider;

    public SplashActivity_MembersInjector(Provider<SplashViewModelFactory> stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        injectState(instance, stateProvider.get());
    }

    public static void injectState(SplashActivity instance, SplashViewModelFactory state) {
        instance.factory = state;
    }
}
