/*
 * Supplies EducationViewModelFactory values. get resolves a ProfileManager, and providePresenter
 * passes it to provideEducationViewModelFactory on the stored EducationModule and checks that the
 * result is not null.
 */
package com.cynoza.soulmates.app.you.info.education;

import javax.inject.Provider;

import app.di.service.ProfileManager;

public final class YourEducationPresenterFactory implements dagger.internal.Factory<EducationViewModelFactory> {
    /**
     * Held as a plain reference and reused on every get call.
     */
    private final EducationModule module;
    private final Provider<ProfileManager> managerProvider;

    public YourEducationPresenterFactory(EducationModule module, Provider<ProfileManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public static YourEducationPresenterFactory create(EducationModule module, Provider<ProfileManager> managerProvider) {
        return new YourEducationPresenterFactory(module, managerProvider);
    }

    @Override
    public EducationViewModelFactory get() {
        // Only the ProfileManager is resolved per call; the module itself is fixed at
        // construction.
        return providePresenter(module, managerProvider.get());
    }

    public static EducationViewModelFactory providePresenter(EducationModule module, ProfileManager manager) {
        EducationViewModelFactory factory = module.provideEducationViewModelFactory(manager);
        // A null from the module raises a NullPointerException here instead of leaving the
        // activity with a null factory.
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
