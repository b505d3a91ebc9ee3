package com.cynoza.soulmates.app.you.info.interests;

import app.di.service.ProfileManager;

public final class YourInterestsPresenterFactory implements dagger.internal.Factory<YourInterestsViewModelFactory> {

    /**
     * Passes the manager to the module's createFactory and returns that same instance; nothing is
     * cached here.
     */
    public static YourInterestsViewModelFactory providePresenter(InterestsModule module, ProfileManager accountManager) {
        YourInterestsViewModelFactory factory = module.createFactory(accountManager);
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
