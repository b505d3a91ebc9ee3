package com.cynoza.soulmates.app.you.info.background;

import app.di.service.ProfileManager;

public final class YourBackgroundPresenterFactory implements dagger.internal.Factory<BackgroundViewModelFactory> {
    /**
     * The module builds the factory from the manager alone; this method adds nothing beyond
     * forwarding.
     */
    public static BackgroundViewModelFactory providePresenter(BackgroundModule module, ProfileManager manager) {
        BackgroundViewModelFactory factory = module.provideViewModelFactory(manager);
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
