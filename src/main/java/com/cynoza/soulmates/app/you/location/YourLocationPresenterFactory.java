package com.cynoza.soulmates.app.you.location;

import app.api.ApiRepository;
import app.analytics.AnalyticsManager;
import app.di.service.ProfileManager;

public final class YourLocationPresenterFactory implements dagger.internal.Factory<YourLocationViewModelFactory> {

    /**
     * The arguments go to createViewModelFactory as repository, profile manager, then analytics
     * manager. Keep this order matching the module's signature if either one changes.
     */
    public static YourLocationViewModelFactory providePresenter(YourLocationModule module, ApiRepository apiRepository, ProfileManager profileManager, AnalyticsManager analyticsManager) {
        YourLocationViewModelFactory factory = module.createViewModelFactory(apiRepository, profileManager, analyticsManager);
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
