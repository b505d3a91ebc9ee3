package com.cynoza.soulmates.app.you.info.lifestyle;

import app.di.service.ProfileManager;

public final class YourLifestylePresenterFactory implements dagger.internal.Factory<LifestyleViewModelFactory> {

    /**
     * Static and stateless; only the module decides whether provideFactory returns a new factory
     * or a shared one.
     */
    public static LifestyleViewModelFactory providePresenter(LifestyleModule module, ProfileManager manager) {
        LifestyleViewModelFactory factory = module.provideFactory(manager);
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }

}
