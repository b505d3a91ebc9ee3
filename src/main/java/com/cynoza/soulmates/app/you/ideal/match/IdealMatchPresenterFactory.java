package com.cynoza.soulmates.app.you.ideal.match;

import app.analytics.AnalyticsManager;
import app.di.service.ProfileManager;

public final class IdealMatchPresenterFactory implements dagger.internal.Factory<IdealMatchViewModelFactory> {

    /**
     * Construction is left to the module; this method only forwards the manager and the tracker,
     * in that order.
     */
    public static IdealMatchViewModelFactory providePresenter(IdealMatchFactory module, ProfileManager manager, AnalyticsManager tracker) {
        IdealMatchViewModelFactory presenter = module.createIdealMatch(manager, tracker);
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

}
