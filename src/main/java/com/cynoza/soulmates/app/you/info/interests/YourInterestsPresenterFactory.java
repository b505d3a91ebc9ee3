package com.cynoza.soulmates.app.you.info.interests;

import app.di.service.ProfileManager;

public final class YourInterestsPresenterFactory implements f.c.c_2<YourInterestsViewModelFactory> {

    /**
     * Passes the manager to the module's createFactory and returns that same instance; nothing is
     * cached here.
     */
    public static YourInterestsViewModelFactory providePresenter(InterestsModule module, ProfileManager accountManager) {
        YourInterestsViewModelFactory factory = module.createFactory(accountManager);
        f.c.f_2.a(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
