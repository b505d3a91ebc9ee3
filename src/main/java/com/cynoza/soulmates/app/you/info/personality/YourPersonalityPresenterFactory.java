package com.cynoza.soulmates.app.you.info.personality;

import app.di.service.ProfileManager;

public final class YourPersonalityPresenterFactory implements dagger.internal.Factory<YourPersonalityViewModelFactory> {

    /**
     * Forwards the manager to the module's createViewModelFactory and returns that result, keeping
     * nothing itself.
     */
    public static YourPersonalityViewModelFactory providePresenter(PersonalityModule module, ProfileManager manager) {
        YourPersonalityViewModelFactory factory = module.createViewModelFactory(manager);
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
