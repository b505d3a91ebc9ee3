/*
 * Supplies YourInfoPresenter objects. get resolves a ProfileManager and an AnalyticsManager from
 * providers, then providePresenter passes both to createFactory on the stored YourInfoModule and
 * checks that the result is non-null. create is a static shortcut for the constructor.
 */
package com.cynoza.soulmates.app.you.info;

import javax.inject.Provider;

import app.analytics.AnalyticsManager;
import app.di.service.ProfileManager;

public final class YourInfoPresenterFactory implements dagger.internal.Factory<YourInfoPresenter> {
    /**
     * A plain reference, reused on every get, while the two dependencies are fetched per call.
     */
    private final YourInfoModule module;
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<AnalyticsManager> trackerProvider;

    public YourInfoPresenterFactory(YourInfoModule module, Provider<ProfileManager> profileManagerProvider, Provider<AnalyticsManager> trackerProvider) {
        this.module = module;
        this.profileManagerProvider = profileManagerProvider;
        this.trackerProvider = trackerProvider;
    }

    public static YourInfoPresenterFactory create(YourInfoModule module, Provider<ProfileManager> profileManagerProvider, Provider<AnalyticsManager> trackerProvider) {
        return new YourInfoPresenterFactory(module, profileManagerProvider, trackerProvider);
    }

    @Override
    public YourInfoPresenter get() {
        return providePresenter(module, profileManagerProvider.get(), trackerProvider.get());
    }


    public static YourInfoPresenter providePresenter(YourInfoModule module, ProfileManager profileManager, AnalyticsManager tracker) {
        // The module decides how the presenter is built; this class only passes the two
        // dependencies through, in this order.
        YourInfoPresenter presenter = module.createFactory(profileManager, tracker);
        // Throws NullPointerException with this message if the module returned null, so a
        // YourInfoActivity never receives a null presenter from this path.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
