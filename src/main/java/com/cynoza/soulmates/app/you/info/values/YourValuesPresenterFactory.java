package com.cynoza.soulmates.app.you.info.values;

import app.di.service.ProfileManager;

public final class YourValuesPresenterFactory implements dagger.internal.Factory<YourValuesViewModelFactory> {

    /**
     * The module's createFactory does all the construction; this method adds no caching and holds
     * no state.
     */
    public static YourValuesViewModelFactory providePresenter(YourValuesModule module, ProfileManager manager) {
        YourValuesViewModelFactory factory = module.createFactory(manager);
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }

}
