package com.cynoza.soulmates.app.you.info.values;

import app.di.service.ProfileManager;

public final class YourValuesPresenterFactory implements f.c.c_2<YourValuesViewModelFactory> {

    /**
     * The module's createFactory does all the construction; this method adds no caching and holds
     * no state.
     */
    public static YourValuesViewModelFactory providePresenter(YourValuesModule module, ProfileManager manager) {
        YourValuesViewModelFactory factory = module.createFactory(manager);
        f.c.f_2.a(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }

}
