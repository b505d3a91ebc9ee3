/*
 * Supplies BackgroundViewModelFactory values. get resolves a ProfileManager and hands it, with the
 * stored BackgroundModule, to providePresenter. providePresenter calls provideViewModelFactory and
 * refuses a null result. create and the constructor build the same object.
 */
package com.cynoza.soulmates.app.you.info.background;

import javax.inject.Provider;

import app.di.service.ProfileManager;

public final class YourBackgroundPresenterFactory implements dagger.internal.Factory<BackgroundViewModelFactory> {
    /**
     * Kept as a plain reference, so every get reuses the one module object.
     */
    private final BackgroundModule module;
    private final Provider<ProfileManager> managerProvider;

    public YourBackgroundPresenterFactory(BackgroundModule module, Provider<ProfileManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public static YourBackgroundPresenterFactory create(BackgroundModule module, Provider<ProfileManager> managerProvider) {
        return new YourBackgroundPresenterFactory(module, managerProvider);
    }

    @Override
    public BackgroundViewModelFactory get() {
        return providePresenter(module, managerProvider.get());
    }

    public static BackgroundViewModelFactory providePresenter(BackgroundModule module, ProfileManager manager) {
        // The ProfileManager is the only input; the module builds the factory from it.
        BackgroundViewModelFactory factory = module.provideViewModelFactory(manager);
        // A null from provideViewModelFactory fails here with a NullPointerException rather than
        // later in the activity.
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
