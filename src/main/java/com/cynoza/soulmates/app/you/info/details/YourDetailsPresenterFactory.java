package com.cynoza.soulmates.app.you.info.details;

import app.di.service.ProfileManager;

public final class YourDetailsPresenterFactory implements dagger.internal.Factory<YourDetailsViewModelFactory> {
    /**
     * Construction is left to the module's createViewModelFactory, and the same instance it
     * returns is handed back.
     */
    public static YourDetailsViewModelFactory providePresenter(YourDetailsModule module, ProfileManager manager) {
        YourDetailsViewModelFactory factory = module.createViewModelFactory(manager);
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
