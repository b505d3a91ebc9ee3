/*
 * Supplies FinallySectionViewModelFactory values. get resolves a ProfileManager, and
 * providePresenter passes it to provideFactory on the stored FinallySectionModule, then checks
 * that the result is non-null.
 */
package com.cynoza.soulmates.app.you.info.last;

import javax.inject.Provider;

import app.di.service.ProfileManager;

public final class YourFinallySectionPresenterFactory implements dagger.internal.Factory<FinallySectionViewModelFactory> {
    /**
     * A plain module reference, reused unchanged by every get call.
     */
    private final FinallySectionModule module;
    private final Provider<ProfileManager> managerProvider;

    public YourFinallySectionPresenterFactory(FinallySectionModule module, Provider<ProfileManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public static YourFinallySectionPresenterFactory create(FinallySectionModule module, Provider<ProfileManager> managerProvider) {
        return new YourFinallySectionPresenterFactory(module, managerProvider);
    }

    @Override
    public FinallySectionViewModelFactory get() {
        // Only the ProfileManager is fetched per call; the module was fixed when this factory was
        // built.
        return providePresenter(module, managerProvider.get());
    }

    public static FinallySectionViewModelFactory providePresenter(FinallySectionModule module, ProfileManager manager) {
        FinallySectionViewModelFactory factory = module.provideFactory(manager);
        // A null from provideFactory raises a NullPointerException here, before any activity can
        // receive it.
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
