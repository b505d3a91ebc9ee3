package com.cynoza.soulmates.app.you.info;

import app.analytics.AnalyticsManager;
import app.di.service.ProfileManager;

public final class YourInfoPresenterFactory implements dagger.internal.Factory<YourInfoPresenter> {

    /**
     * Hands construction to the module, passing the profile manager and then the tracker, and
     * returns the result unchanged.
     */
    public static YourInfoPresenter providePresenter(YourInfoModule module, ProfileManager profileManager, AnalyticsManager tracker) {
        YourInfoPresenter presenter = module.createPresenter(profileManager, tracker);
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
