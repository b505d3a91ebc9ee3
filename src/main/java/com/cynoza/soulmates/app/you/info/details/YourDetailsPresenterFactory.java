/*
 * Supplies YourDetailsViewModelFactory values. get resolves a ProfileManager from its provider,
 * and providePresenter passes it to createViewModelFactory on the stored YourDetailsModule, then
 * rejects a null result.
 */
package com.cynoza.soulmates.app.you.info.details;

import javax.inject.Provider;

import app.di.service.ProfileManager;

public final class YourDetailsPresenterFactory implements dagger.internal.Factory<YourDetailsViewModelFactory> {
    /**
     * A plain reference, not a provider, so all get calls share this module object.
     */
    private final YourDetailsModule module;
    private final Provider<ProfileManager> managerProvider;

    public YourDetailsPresenterFactory(YourDetailsModule module, Provider<ProfileManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public static YourDetailsPresenterFactory create(YourDetailsModule module, Provider<ProfileManager> managerProvider) {
        return new YourDetailsPresenterFactory(module, managerProvider);
    }

    @Override
    public YourDetailsViewModelFactory get() {
        return providePresenter(module, managerProvider.get());
    }

    public static YourDetailsViewModelFactory providePresenter(YourDetailsModule module, ProfileManager manager) {
        // The module alone decides what factory to build from the ProfileManager.
        YourDetailsViewModelFactory factory = module.createViewModelFactory(manager);
        // A null return becomes a NullPointerException with this message.
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
