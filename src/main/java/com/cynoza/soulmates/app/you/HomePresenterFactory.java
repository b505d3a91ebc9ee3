/*
 * Provides the ProfileViewModelFactory for this package: get() takes a ProfileManager and a
 * MoreTracker from their providers and passes them to ProfileModule.createViewModelFactory through
 * provideHomePresenter, which throws a NullPointerException on a null result.
 */
package com.cynoza.soulmates.app.you;

import app.analytics.events.MoreTracker;
import app.di.service.ProfileManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<ProfileViewModelFactory> {
    private final ProfileModule module;
    private final Provider<ProfileManager> managerProvider;
    /**
     * Despite its name, this provider yields a MoreTracker.
     */
    private final Provider<MoreTracker> analyticsProvider;

    public HomePresenterFactory(ProfileModule module,
                                Provider<ProfileManager> managerProvider,
                                Provider<MoreTracker> analyticsProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
        this.analyticsProvider = analyticsProvider;
    }


    @Override
    public ProfileViewModelFactory get() {
        // The manager is fetched before the tracker, each once per get().
        return provideHomePresenter(module, managerProvider.get(), analyticsProvider.get());
    }

    public static ProfileViewModelFactory provideHomePresenter(ProfileModule module, ProfileManager manager, MoreTracker moreTracker) {
        return Preconditions.checkNotNull(module.createViewModelFactory(manager, moreTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
