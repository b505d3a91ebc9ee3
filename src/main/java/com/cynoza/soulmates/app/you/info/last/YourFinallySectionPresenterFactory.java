package com.cynoza.soulmates.app.you.info.last;

import app.di.service.ProfileManager;

public final class YourFinallySectionPresenterFactory implements dagger.internal.Factory<FinallySectionViewModelFactory> {
    /**
     * Holds no state: every call goes to the module's provideFactory, so any reuse of a factory
     * depends on the module.
     */
    public static FinallySectionViewModelFactory providePresenter(FinallySectionModule module, ProfileManager manager) {
        FinallySectionViewModelFactory factory = module.provideFactory(manager);
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
