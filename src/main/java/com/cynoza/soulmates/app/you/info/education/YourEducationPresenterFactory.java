package com.cynoza.soulmates.app.you.info.education;

import app.di.service.ProfileManager;

public final class YourEducationPresenterFactory implements dagger.internal.Factory<EducationViewModelFactory> {
    /**
     * Relies on the module's provideFactory; this method keeps no state and can be called
     * repeatedly.
     */
    public static EducationViewModelFactory providePresenter(EducationModule module, ProfileManager manager) {
        EducationViewModelFactory factory = module.provideFactory(manager);
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
