package com.cynoza.soulmates.app.you.info.background;

import app.di.service.ProfileManager;

public final class YourBackgroundPresenterFactory implements f.c.c_2<BackgroundViewModelFactory> {
    /**
     * The module builds the factory from the manager alone; this method adds nothing beyond
     * forwarding.
     */
    public static BackgroundViewModelFactory providePresenter(BackgroundModule module, ProfileManager manager) {
        BackgroundViewModelFactory factory = module.provideViewModelFactory(manager);
        f.c.f_2.a(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
