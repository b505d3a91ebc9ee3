/*
 * Produces IdealMatchViewModelFactory values by calling createIdealMatch on an IdealMatchFactory
 * module object, feeding it a ProfileManager and an AnalyticsManager resolved from providers. get
 * resolves the two providers, and then providePresenter calls the module and rejects a null
 * result. The static providePresenter can also be called with ready-made arguments.
 */
package com.cynoza.soulmates.app.you.ideal.match;

import app.analytics.AnalyticsManager;
import app.di.service.ProfileManager;

public final class IdealMatchPresenterFactory implements dagger.internal.Factory<IdealMatchViewModelFactory> {
    /**
     * Held directly rather than through a provider, so the same module object serves every get
     * call.
     */
    private final IdealMatchFactory module;
    private final javax.inject.Provider<ProfileManager> managerProvider;
    private final javax.inject.Provider<AnalyticsManager> trackerProvider;

    public IdealMatchPresenterFactory(IdealMatchFactory module, javax.inject.Provider<ProfileManager> managerProvider,
                                      javax.inject.Provider<AnalyticsManager> trackerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
        this.trackerProvider = trackerProvider;
    }

    public static IdealMatchPresenterFactory create(IdealMatchFactory module, javax.inject.Provider<ProfileManager> managerProvider,
                                                    javax.inject.Provider<AnalyticsManager> trackerProvider) {
        return new IdealMatchPresenterFactory(module, managerProvider, trackerProvider);
    }

    @Override
    public IdealMatchViewModelFactory get() {
        // The ProfileManager provider is resolved before the AnalyticsManager provider.
        return providePresenter(module, managerProvider.get(), trackerProvider.get());
    }

    public static IdealMatchViewModelFactory providePresenter(IdealMatchFactory module, ProfileManager manager, AnalyticsManager tracker) {
        IdealMatchViewModelFactory presenter = module.createIdealMatch(manager, tracker);
        // A null from createIdealMatch raises a NullPointerException with this message instead of
        // reaching the activity's factory field.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

}
