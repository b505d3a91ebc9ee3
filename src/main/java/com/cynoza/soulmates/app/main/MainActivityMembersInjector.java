/*
 * Sets two fields on a MainActivity: injectMembers first assigns the InAppUpdateTracker through
 * injectPresenter, then the ViewModelFactory through injectNavigator, and each is fetched from its
 * provider just before it is used.
 */
package com.cynoza.soulmates.app.main;

import app.analytics.events.InAppUpdateTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<InAppUpdateTracker> inAppUpdateTracker;
    private final Provider<ViewModelFactory> factory;

    public MainActivityMembersInjector(Provider<InAppUpdateTracker> inAppUpdateTracker,
                                       Provider<ViewModelFactory> factory) {
        this.inAppUpdateTracker = inAppUpdateTracker;
        this.factory = factory;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectPresenter(instance, inAppUpdateTracker.get());
        injectNavigator(instance, factory.get());
    }



    /**
     * Despite its name, this stores the update tracker in inAppUpdatesLogger, not a presenter.
     */
    public static void injectPresenter(MainActivity instance, InAppUpdateTracker inAppUpdatesLogger) {
        instance.inAppUpdatesLogger = inAppUpdatesLogger;
    }

    /**
     * Despite its name, this stores the view model factory in the activity's factory field.
     */
    public static void injectNavigator(MainActivity instance, ViewModelFactory factory) {
        instance.factory = factory;
    }
}
