/*
 * Supplies LifestyleViewModelFactory values. get resolves a ProfileManager, and providePresenter
 * passes it to provideFactory on the stored LifestyleModule and rejects a null result.
 */
package com.cynoza.soulmates.app.you.info.lifestyle;

import javax.inject.Provider;

import app.di.service.ProfileManager;

public final class YourLifestylePresenterFactory implements dagger.internal.Factory<LifestyleViewModelFactory> {
    /**
     * Held directly, so every get call reuses the same module object.
     */
    private final LifestyleModule module;
    private final Provider<ProfileManager> managerProvider;

    public YourLifestylePresenterFactory(LifestyleModule module, Provider<ProfileManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public static YourLifestylePresenterFactory create(LifestyleModule module, Provider<ProfileManager> managerProvider) {
        return new YourLifestylePresenterFactory(module, managerProvider);
    }

    @Override
    public LifestyleViewModelFactory get() {
        return providePresenter(module, managerProvider.get());
    }


    public static LifestyleViewModelFactory providePresenter(LifestyleModule module, ProfileManager manager) {
        // The module alone decides how the factory is built from the ProfileManager.
        LifestyleViewModelFactory factory = module.provideFactory(manager);
        // A null return becomes a NullPointerException carrying this message.
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }

}
